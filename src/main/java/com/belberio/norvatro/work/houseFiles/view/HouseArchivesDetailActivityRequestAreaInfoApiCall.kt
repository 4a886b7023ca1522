/*
 * Fetches area info for the activity's house. Any exception, including one from getting the API
 * service, is logged and returned as a failed ResponseResult.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.adpater.AreaInfoResponse
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun requestAreaInfoApiCall(
    activity: HouseArchivesDetailActivity
): ResponseResult<AreaInfoResponse> {
  return try {
    val apiService = activity.getApiService()
    // A null houseId is sent as an empty string.
    val houseId = activity.houseId.orEmpty()
    apiService.fetchAreaInfo(houseId)
  } catch (throwable: Throwable) {
    Logger.instance.debugWithThrowable("apiCall", "request error", throwable)
    ApiException.fromThrowable(throwable).toResponseResult()
  }
}
