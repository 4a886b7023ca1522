/*
 * Sends the plan-job modify, plan-job create or ordinary submit request and returns its result.
 * Any Throwable, including one thrown while building the form map, is logged and returned as an
 * error result instead of propagating.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.bean.planjob.CreateWorkOrderByPlanJobRequest
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger

internal suspend fun CreateWorkOrderByAgentActivity.handleCreateWorkOrderRequest(
    isCreateByPlanJob: Boolean,
    isModifyByPlanJob: Boolean,
    createWorkOrderByPlanJobRequestData: CreateWorkOrderByPlanJobRequest,
    action: CreateWorkOrderButtonPolicy.ButtonState,
    isCrlandOrder: Boolean,
    formRequestData: Lazy<HashMap<String, Any?>>
) = try {
    // Modify needs both flags; isModifyByPlanJob alone falls through to the ordinary submit.
    // formRequestData is evaluated only in that ordinary branch, so plan-job requests never build
    // the form map.
    when {
        isCreateByPlanJob && isModifyByPlanJob -> {
            // 修改计划任务-工单
            apiService.modifyWorkOrderByPlanJob(createWorkOrderByPlanJobRequestData)

        }

        isCreateByPlanJob -> {
            // 新增计划任务-工单
            apiService.createWorkOrderByPlanJob(createWorkOrderByPlanJobRequestData)

        }

        else -> {
            // 新增普通工单
            WorkOrderSubmitter.submit(
                action = action,
                formParams = formRequestData.value,
                resolveTag = true,
                isCrandOrder = isCrlandOrder
            )
        }
    }
} catch (e: Throwable) {
    Logger.e("apiCall", "request error", e)
    ApiException.from(e).toResponseResult()
}
