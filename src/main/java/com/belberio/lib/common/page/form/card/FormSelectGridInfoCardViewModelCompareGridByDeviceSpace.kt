/*
 * Asks the backend which grid a space or device belongs to, sending the work order's current grid
 * along with the request. The answer is shown only when it lies in the same community as the work
 * order. A non-empty space id takes precedence over the device id.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.utils.Logger

/**
 * 按空间或设备判断所属网格
 */
private suspend fun FormSelectGridInfoCardViewModel.compareGridByDeviceSpace(spaceId: String?, deviceId: String?) {
    Logger.d("FormSelectCardViewModel", "compareGridByDeviceSpace $spaceId $deviceId")
    val bean = pageDataProvider()?.extras()?.get("CreateWorkOrderBean") as? WorkOrderBean

    val response = apiCall {
        // A null or empty space id switches to the device lookup. A null device id is then sent as
        // an empty string.
        if (spaceId.isNullOrEmpty()) {
            CommunityApiService.API.compareBranchByDevice(
                hashMapOf<String, Any>().apply {
                    put("deviceId", deviceId ?: "")
                    bean?.gridInfo?.gridId?.let { put("gridId", it) }
                    bean?.gridInfo?.gridName?.let { put("gridName", it) }
                    // Grid id and name are sent only when known, but a priority is always sent,
                    // with 99 when none is set.
                    put("gridPriority", bean?.gridInfo?.gridPriority ?: 99)
                }
            )
        } else {
            CommunityApiService.API.compareBranchBySpace(
                hashMapOf<String, Any>().apply {
                    spaceId.let { put("spaceId", it) }
                    bean?.gridInfo?.gridId?.let { put("gridId", it) }
                    bean?.gridInfo?.gridName?.let { put("gridName", it) }
                    put("gridPriority", bean?.gridInfo?.gridPriority ?: 99)
                }
            )
        }
    }

    when {
        response.isSuccess() -> {
            val gridInfo = response.data
            // A grid from another community, a null grid or a failed response leaves the card
            // unchanged. With no bean, only a grid whose communityId is null passes.
            if (gridInfo != null && gridInfo.communityId == bean?.community?.communityId) {
                showGridInfo(gridInfo)
            }
        }
    }
}
