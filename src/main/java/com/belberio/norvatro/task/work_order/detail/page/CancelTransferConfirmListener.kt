/*
 * Handles the confirm action of a cancel-transfer dialog by launching a coroutine in the
 * activity's lifecycle scope. That coroutine sends a cancel request on the IO dispatcher and then
 * reloads the details.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.network.apiCall
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.task.bean.CancelTransferRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper

class CancelTransferConfirmListener(
    private val activity: WorkOrderDetailsActivity
) : (MaterialDialog) -> Unit {

    /**
     * Implementing the function type lets an instance be passed wherever a (MaterialDialog) ->
     * Unit callback is expected; the dialog argument itself is never read.
     */
    override fun invoke(dialog: MaterialDialog) = onConfirm(dialog)

    fun onConfirm(dialog: MaterialDialog) {
        activity.lifecycleScope.launch {
            // return@launch ends only this coroutine, so missing details or a missing task id mean
            // nothing is sent and no dialog appears.
            val details = activity.details ?: return@launch
            val taskId = details.task?.id ?: return@launch
            activity.showLoadingDialog()
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    val api = activity.apiService
                    api.cancelTransfer(CancelTransferRequest(taskId))
                }
            }
            activity.dismissLoadingDialog()
            if (result.isSuccess) {
                activity.refreshData()
            } else {
                // The details are reloaded on both outcomes; a failure also shows the returned
                // message.
                activity.refreshData()
                ToastHelper.showToastWithError(result.message)
            }
        }
    }
}
