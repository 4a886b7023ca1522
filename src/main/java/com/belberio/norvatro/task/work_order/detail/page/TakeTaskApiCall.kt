/*
 * Sends the take-work-order request for one task id inside apiCall and returns its ResponseResult.
 * It does no withContext switch itself.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.network.apiCall
import com.belberio.norvatro.task.bean.TakeRequest
import com.belberio.lib.network.ResponseResult

class TakeTaskApiCall(
    private val activity: WorkOrderDetailsActivity,
    private val taskId: String
) {

    suspend operator fun invoke(): ResponseResult<Boolean> {
        return apiCall {
            val api = activity.apiService
            api.takeWorkOrder(TakeRequest.createWithoutReason(taskId))
        }
    }
}
