/*
 * Queries the grid for a house id through CommunityApiService. Any thrown error is caught, logged
 * and turned into an error ResponseResult, so callers get a result instead of an exception.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

internal suspend fun queryGridByHouseApiCall(houseId: String?): ResponseResult<GridInfo> {

    return try {
        val service = CommunityApiService.API
        val result = service.compareBranchByHouse(
            hashMapOf<String, Any>("id" to houseId.orEmpty())
        )
        result
    } catch (e: Throwable) {
        Logger.e("apiCall", "request error", e)
        val result = ApiException.from(e).toResponseResult<GridInfo>()
        result
    }
}
