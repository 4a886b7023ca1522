/*
 * Loads the details for the activity's current workOrderId. Request errors are logged and returned
 * as a failed ResponseResult instead of being thrown, so callers only need to check the result.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

/**
 * 获取工单详情
 *
 * @param activity 工单详情页
 * @return 工单详情的 ResponseResult
 */
internal suspend fun fetchWorkOrderDetails(activity: WorkOrderDetailsActivity): ResponseResult<WorkOrderDetails> {
    return try {
        activity.apiService.getWorkOrderDetail(activity.workOrderId)
    } catch (exception: Throwable) {
        Logger.e("apiCall", "request error", exception)

        ApiException.from(exception)
            .toResponseResult()
    }
}
