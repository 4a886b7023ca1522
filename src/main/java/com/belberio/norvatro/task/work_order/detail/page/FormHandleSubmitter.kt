/*
 * Submits the given form context to the handle-form API and then refreshes the activity page
 * whatever the outcome. The request runs on Dispatchers.IO inside withContext, so run must be
 * called from a coroutine. Any thrown failure is logged and turned into an error result, whose
 * message is shown as a toast before the refresh.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.bean.FormHandleRequest
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ToastHelper

internal class FormHandleSubmitter(
    private val activity: WorkOrderDetailsNewActivity,
    private val formContext: FormContext,
) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            // Any failure of the request is logged and turned into an error result
            try {
                activity.apiService.handleForm(FormHandleRequest(formContext))
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponseResult()
            }
        }
        if (response.isSuccess()) {
            activity.refreshPage()
        } else {
            ToastHelper.showToastMessage(response.message())
            activity.refreshPage()
        }
    }
}
