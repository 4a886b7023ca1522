/*
 * Claims a work order's task through the take-task API, showing a loading indicator while the
 * request runs on Dispatchers.IO. Nothing happens when the detail, its task or its id is null.
 * Thrown failures are logged and turned into an error result.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.TakeRequest
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ToastHelper

internal class TakeOrderSubmitter(
    private val workOrderDetail: WorkOrderDetails?,
    private val activity: WorkOrderDetailsNewActivity,
) {
    suspend fun run() {
        val taskId = workOrderDetail?.task?.id ?: return
        activity.showLoading()
        val response = withContext(Dispatchers.IO) {
            // Any failure of the request is logged and turned into an error result
            try {
                activity.apiService.takeTask(TakeRequest.create(taskId))
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponseResult()
            }
        }
        // The page is reloaded on success and on failure alike, before either the fixed success
        // toast or the error message appears.
        activity.hideLoading()
        activity.refreshPage()
        if (response.isSuccess()) {
            ToastHelper.showToastMessage("接单成功，请尽快处理")
            return
        }
        ToastHelper.showToastMessage(response.message())
    }
}
