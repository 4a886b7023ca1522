/*
 * Builds the request that asks the backend which grid a parking place belongs to. It wraps the
 * call in apiCall so the caller gets a ResponseResult of GridInfo.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.network.ResponseResult

private suspend fun requestGridByParking(parkingId: String?, type: String?, bean: WorkOrderBean?): ResponseResult<GridInfo> = apiCall {
    CommunityApiService.API.compareBranchByParkingPlace(
        hashMapOf<String, Any>().apply {
            // A null id or type goes out as an empty string. Grid id and name are added only when
            // known, and priority defaults to 99.
            put("id", parkingId ?: "")
            put("type", type ?: "")
            bean?.gridInfo?.gridId?.let { put("gridId", it) }
            bean?.gridInfo?.gridName?.let { put("gridName", it) }
            put("gridPriority", bean?.gridInfo?.gridPriority ?: 99)
        }
    )
}
