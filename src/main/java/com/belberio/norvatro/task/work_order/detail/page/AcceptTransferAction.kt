/*
 * Accepts a transfer of the current task: it sends the accept request on the IO dispatcher, then
 * either opens the transfer-accept notice page or, on failure, reloads the details and shows the
 * returned message.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.network.apiCall
import com.belberio.norvatro.task.bean.AcceptTransferFormData
import com.belberio.norvatro.task.bean.AcceptTransferRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import router.Router
import app.util.ToastHelper

internal class AcceptTransferAction(private val activity: WorkOrderDetailsActivity) {

    suspend operator fun invoke() {
        // If the details or the task id are not loaded yet, the method returns before showing the
        // loading dialog, so no request is sent.
        val details = activity.details ?: return
        val taskId = details.task?.id ?: return
        activity.showLoadingDialog()
        val response = withContext(Dispatchers.IO) {
            apiCall {
                val api = activity.apiService
                api.acceptTransfer(
                    AcceptTransferRequest(
                        taskId,
                        AcceptTransferFormData(1)
                    )
                )
            }
        }
        // The dialog is dismissed before branching, so it is gone on both the success and the
        // failure path.
        activity.dismissLoadingDialog()
        if (response.isSuccess) {
            Router.getInstance()
                .build("/task/work_order/go/operation/notice")
                .withString("notice_type", "transfer_accept")
                .navigation(activity, 114)
        } else {
            activity.refreshData()
            ToastHelper.showToastWithError(response.message)
        }
    }
}
