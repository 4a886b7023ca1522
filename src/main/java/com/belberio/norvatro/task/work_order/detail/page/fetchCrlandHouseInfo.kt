package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.bean.transfer.CrlandHouseInfo
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

/**
 * 获取房屋信息
 *
 * @param activity 工单详情页
 * @param details 工单详情
 */
internal suspend fun fetchCrlandHouseInfo(
    activity: WorkOrderDetailsActivity,
    details: WorkOrderDetails
): ResponseResult<CrlandHouseInfo> {
    return try {
        // The asset's id and type are passed through unchanged.
        activity.apiService.getCrlandHouseInfo(details.asset?.assetId.orEmpty(), details.asset?.assetType)
    } catch (exception: Throwable) {
        Logger.e("apiCall", "request error", exception)

        ApiException.from(exception)
            .toResponseResult()
    }
}
