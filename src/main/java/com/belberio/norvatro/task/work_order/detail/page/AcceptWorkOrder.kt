package com.belberio.norvatro.task.work_order.detail.page

import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Accepts the current task, then refreshes the page and reports the outcome.
suspend fun WorkOrderDetailsActivity.acceptWorkOrder() {
    // Without a loaded task id nothing is shown or sent, so loading never starts.
    val taskId = details?.task?.id ?: return
    showLoading()
    val result = withContext(Dispatchers.IO) {
        TakeTaskApiCall(this@acceptWorkOrder, taskId)()
    }
    hideLoading()
    // Refresh runs whether or not the request succeeded, so the page always reflects the server
    // state.
    refreshData()
    if (result.isSuccess()) {
        ToastHelper.show("接单成功，请尽快处理")
    } else {
        ToastHelper.show(result.message)
    }
}
