/*
 * Accepts a transfer of the work order's task and then routes the user on from the detail
 * activity. It shows loading and runs acceptDispatch off the main thread, turning any thrown error
 * into a failed result, then hides loading. On success it opens the notice screen with request
 * code 114; on failure it reloads the page and shows the message.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import router.Router
import app.util.ToastHelper

suspend fun acceptTransfer(
    workOrderDetail: WorkOrderDetails?,
    activity: WorkOrderDetailsNewActivity
) {

    // If the details or their task are null, it returns before showing loading, so nothing is
    // called and the user gets no feedback.
    val prevTaskID = workOrderDetail?.task?.id ?: return

    activity.showLoading()

    val result = withContext(Dispatchers.IO) {
        try {
            activity.apiService.acceptDispatch(prevTaskID)
        } catch (t: Throwable) {
            Logger.e("apiCall", "request error", t)
            ApiException.from(t).toResult()
        }
    }

    activity.hideLoading()

    when {
        result.isSuccess() -> {
            Router.getInstance()
                .build("/task/work_order/go/operation/notice")
                .withString("notice_type", "transfer_accept")
                .navigation(activity, 114)
        }
        else -> {
            activity.refreshPage()
            ToastHelper.show(result.message)
        }
    }
}
