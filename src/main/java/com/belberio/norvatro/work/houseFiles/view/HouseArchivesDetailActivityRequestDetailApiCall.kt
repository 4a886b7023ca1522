/*
 * Loads the house detail for the activity's house id. Any exception is logged and converted into a
 * failed ResponseResult, so callers only check the result.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesDetail
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun requestDetailApiCall(
    activity: HouseArchivesDetailActivity
): ResponseResult<HouseArchivesDetail> {
  return try {
    val apiService = activity.getApiService()
    // A null houseId becomes an empty string.
    val houseId = activity.houseId.orEmpty()
    apiService.getHouseDetail(houseId)
  } catch (throwable: Throwable) {
    Logger.instance.debugWithThrowable("apiCall", "request error", throwable)
    ApiException.fromThrowable(throwable).toResponseResult()
  }
}
