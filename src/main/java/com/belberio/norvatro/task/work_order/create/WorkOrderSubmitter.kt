/*
 * Sends a submit button's form map to the endpoint chosen by the button state and the launch mode.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.api.WorkOrderApiService
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import com.belberio.lib.common.page.form.bean.ButtonType
import com.belberio.lib.network.ResponseResult

/**
 * 工单提交：按按钮配置分发到对应的提交接口
 */
object WorkOrderSubmitter {

    suspend fun submit(
        buttonState: CreateWorkOrderButtonPolicy.ButtonState,
        formData: HashMap<String, Any>,
        isAgentLaunch: Boolean,
        isEmployeeLaunch: Boolean,
        apiService: WorkOrderApiService = WorkOrderApiService.getInstance()
    ): ResponseResult<out CreateWorkOrderSuccessResponse?> {
        // The button must be enabled and of type SUBMIT; otherwise require throws
        // IllegalArgumentException before any call is made.
        require(buttonState.disabledReason == null && buttonState.buttonType == ButtonType.SUBMIT)
        return if (!buttonState.isInternal) {
            // External buttons post to their own url. A null or empty url makes requireNotNull
            // throw.
            val url = requireNotNull(buttonState.button.params?.url?.takeIf { it.isNotEmpty() })
            apiService.submitToPath(url, formData)
        } else when {
            isEmployeeLaunch -> apiService.createEmployee(formData)
            isAgentLaunch -> apiService.createForCustomer(formData)
            else -> apiService.createTransfer(formData)
        }
    }
}
