/*
 * Loads the notes for the activity's house. Errors from getting the service or from the request
 * are logged under the apiCall tag and wrapped as a failed ResponseResult.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesNotes
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun requestHouseNotesApiCall(
    activity: HouseArchivesDetailActivity
): ResponseResult<HouseArchivesNotes> {
  return try {
    val apiService = activity.getApiService()
    // A null houseId is sent as an empty string.
    val houseId = activity.houseId.orEmpty()
    apiService.getHouseNotes(houseId)
  } catch (throwable: Throwable) {
    Logger.instance.debugWithThrowable("apiCall", "request error", throwable)
    ApiException.fromThrowable(throwable).toResponseResult()
  }
}
