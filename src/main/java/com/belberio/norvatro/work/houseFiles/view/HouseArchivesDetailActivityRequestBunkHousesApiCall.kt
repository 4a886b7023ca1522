/*
 * Lists bunk houses for the activity's house. Any thrown error is logged and returned as a failed
 * ResponseResult.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.BunkHouseInfo
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun requestBunkHousesApiCall(
    activity: HouseArchivesDetailActivity
): ResponseResult<List<BunkHouseInfo>> {
  return try {
    // houseId is passed as is, without orEmpty, unlike the other request calls.
    activity.getApiService().listBunkHouses(activity.houseId)
  } catch (throwable: Throwable) {
    Logger.instance.debugWithThrowable("apiCall", "request error", throwable)
    ApiException.fromThrowable(throwable).toResponseResult()
  }
}
