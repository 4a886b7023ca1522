/*
 * Handles confirmation of the cancel-suspend dialog. On the activity's lifecycle scope, it sends a
 * cancel-suspend request for the loaded task and runs the network call on the IO dispatcher. On
 * success it reloads the page; otherwise it toasts the server message.
 */
package com.belberio.norvatro.task.work_order.detail.page

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.task.bean.CancelSuspendRequest
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper

/**
 * 取消暂停确认事件
 *
 * @property activity 工单详情页
 */
class SuspendConfirmListener(private val activity: WorkOrderDetailsActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        onConfirm(dialog)
    }

    private fun onConfirm(dialog: MaterialDialog) {
        activity.lifecycleScope.launch {
            // If the details or the task id are still null, the coroutine ends without a request
            // or a message.
            val taskId = activity.details?.task?.id
                ?: return@launch
            val response = withContext(Dispatchers.IO) {
                try {
                    activity.apiService.cancelSuspend(
                        CancelSuspendRequest(taskId)
                    )
                } catch (exception: Throwable) {
                    Logger.e("apiCall", "request error", exception)

                    // Turning the exception into a failed result lets the success check below
                    // handle network and server errors the same way.
                    ApiException.from(exception)
                        .toResponseResult()
                }
            }

            if (response.isSuccess()) {
                activity.refreshData()
            } else {
                ToastHelper.show(response.message)
            }
        }
    }
}
