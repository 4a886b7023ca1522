package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.planjob.CreateWorkOrderByPlanJobRequest
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException

/**
 * @param isCreateByPlanJob 是否由计划任务创建
 * @param isModifyByPlanJob 是否为计划任务的修改
 * @param apiService api接口
 * @param request 请求参数
 * @param action 动作
 * @param formRequest 表单请求数据
 * @return 接口响应结果
 */
private suspend inline fun createWorkOrder(
    isCreateByPlanJob: Boolean,
    isModifyByPlanJob: Boolean,
    apiService: WorkOrderApi,
    request: CreateWorkOrderByPlanJobRequest,
    action: CreateWorkOrderButtonPolicy.Action,
    isCrlandOrder: Boolean,
    formRequest: Lazy<HashMap<String, Any>>
): ResponseResult<out Serializable?> = try {
    // Both flags set means modifying an existing plan-job order, so that endpoint is used.
    if (isCreateByPlanJob && isModifyByPlanJob) {
        val response = apiService.putWorkOrderByPlanJob(request)
        response
    } else if (isCreateByPlanJob && !isModifyByPlanJob) {
        val response = apiService.createWorkOrderByPlanJob(request)
        response
    } else {
        // formRequest is only evaluated on this branch; plan-job paths never build the form map.
        WorkOrderSubmitter.submit(action, formRequest.value, false, isCrlandOrder)
    }
} catch (e: Throwable) {
    // Cancellation is rethrown; any other failure is logged and turned into an error response instead of
    // being rethrown.
    if (e is CancellationException) throw e
    Logger.debugWithThrowable("apiCall", "request error", e)
    ApiException.from(e).toResponse()
}
