/*
 * Dialog callback that, when invoked, launches a coroutine in the activity's lifecycleScope to
 * cancel the suspension of the task held in details. The cancelSuspend call runs on
 * Dispatchers.IO, and its ResponseResult is then handled back on the launching context. On failure
 * the server message is shown as a toast, and the page is refreshed whatever the outcome. The
 * dialog argument itself is not used.
 */
package com.belberio.norvatro.task.work_order.detail.page

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.task.bean.CancelSuspendRequest
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper

/**
 * 确认取消挂起监听器
 *
 * @param activity WorkOrderDetailsNewActivity实例
 * @param details 工单详情
 */
class ConfirmCancelSuspendListener(
    val activity: WorkOrderDetailsNewActivity,
    val details: WorkOrderDetails?
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        activity.lifecycleScope.launch {
            // If details, its task or the id is null, the coroutine ends here without sending a
            // request, showing a toast or refreshing the page.
            val taskId = details?.task?.id ?: return@launch
            val response = withContext(Dispatchers.IO) {
                // 请求失败时记录日志并转为失败结果
                try {
                    activity.apiService.cancelSuspend(
                        CancelSuspendRequest(taskId)
                    )
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }
            if (response.isSuccess()) {
                activity.refreshPage()
            } else {
                ToastHelper.showToast(response.message)
                activity.refreshPage()
            }
        }
    }
}
