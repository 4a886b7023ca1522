/*
 * Fetches the arrears push list for the activity's community and house. Any thrown error becomes a
 * failed ResponseResult instead of propagating.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun refreshArrearsInfoApiCall(
    activity: HouseArchivesDetailActivity
): ResponseResult<ArrearsPushListModel> {
  return try {
    val apiService = activity.getApiService()
    // Null ids become empty strings, so the request is still sent.
    val communityId = activity.communityId.orEmpty()
    val houseId = activity.houseId.orEmpty()
    apiService.fetchArrearsPushList(communityId, houseId)
  } catch (throwable: Throwable) {
    Logger.instance.debugWithThrowable("apiCall", "request error", throwable)
    ApiException.fromThrowable(throwable).toResponseResult()
  }
}
