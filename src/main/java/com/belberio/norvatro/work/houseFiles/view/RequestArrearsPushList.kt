/*
 * Fetches the arrears push list for the activity's community and house, returning a response built
 * from the logged error whenever the call throws.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

suspend fun requestArrearsPushList(activity:HouseArchivesDetailActivity):ResponseResult<ArrearsPushListModel>{
    return try {
        // Null ids go out as empty strings, so the request is never skipped.
        activity.apiService.fetchArrearsPushList(
            activity.communityId ?: "",
            activity.houseId ?: ""
        )
    } catch (throwable: Throwable) {
        Logger.debugWithThrowable("apiCall", "request error", throwable)
        ApiException.from(throwable).toResponse()
    }
}
