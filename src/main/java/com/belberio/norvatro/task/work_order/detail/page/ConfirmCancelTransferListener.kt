/*
 * Dialog callback that cancels a task's pending transfer: invoking it launches a coroutine in the
 * activity's lifecycleScope, which sends cancelTransfer with the task id on Dispatchers.IO. A
 * loading indicator is shown while the request runs. The page is refreshed after both success and
 * failure, and the server message appears as a toast only on failure.
 */
package com.belberio.norvatro.task.work_order.detail.page

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.task.bean.CancelTransferRequest
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper

/**
 * 确认取消转单监听器
 *
 * @param activity WorkOrderDetailsNewActivity实例
 * @param details 工单详情
 */
class ConfirmCancelTransferListener(
    val activity: WorkOrderDetailsNewActivity,
    val details: WorkOrderDetails?
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.lifecycleScope.launch {
            val taskId = details?.task?.id ?: return@launch
            // The loading indicator is shown only after the id check passes, so a missing id
            // returns before the indicator ever appears.
            activity.showLoading()
            val response = withContext(Dispatchers.IO) {
                // 请求失败时记录日志并转为失败结果
                try {
                    activity.apiService.cancelTransfer(
                        CancelTransferRequest(taskId)
                    )
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }
            // The indicator is hidden before either branch runs, so it is already gone when the
            // toast shows or the page refreshes.
            activity.hideLoading()
            if (response.isSuccess()) {
                activity.refreshPage()
            } else {
                ToastHelper.showToast(response.message)
                activity.refreshPage()
            }
        }
    }
}
