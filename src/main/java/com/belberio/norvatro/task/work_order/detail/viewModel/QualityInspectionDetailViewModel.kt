/*
 * Drives a quality-inspection detail screen by loading a task's quality status and submitting an
 * evaluation, with state exposed as flows for the UI. refreshStatus writes the task id and plan
 * type into the shared evaluateRequest and then queries. onConfirm submits that same request, and
 * on success it re-queries with the request's stored id and type. refreshStatus therefore has to
 * run before onConfirm, or the request still carries a null taskId.
 */
package com.belberio.norvatro.task.work_order.detail.viewModel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.work_order.detail.bean.QualityEvaluateRequest
import com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail
import com.belberio.lib.common.constant.QualityPlanType
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class QualityInspectionDetailViewModel : ViewModel() {
    companion object {
        private const val REQUEST_CONFIRM_INSPECTION = "event_quality_inspect_success"
        private const val TAG = "QualityInspectionDetailViewModel"
    }

    val isLoading = MutableStateFlow(false)

    val scoreDisabled = MutableStateFlow(false)

    val hasScoreList = MutableStateFlow(false)

    val statusDetail = MutableStateFlow<QualityStatusDetail?>(null)

    /**
     * Mutable request shared by submit and re-query; it starts with evaluateResult 1 and the
     * work-order plan type.
     */
    val evaluateRequest = QualityEvaluateRequest(
        taskId = null,
        planType = QualityPlanType.QUALITY_WORK_ORDER.value,
        evaluateResult = 1,
        evaluateRemark = null,
    )

    val isSubmitting = MutableStateFlow(false)

    /** Whether the check sheet's remark is filled in (the detail page sets it as the remark changes). */
    val remarkFilled = MutableStateFlow(false)

    /**
     * A null taskId is sent as an empty id. On a failed call the flows keep their old values and
     * the error is only logged.
     */
    fun queryQualityTaskStatus(taskId: String?, planType: Int) {
        Logger.debug(
            TAG,"request taskId = $taskId, planType = $planType"
        )
        viewModelScope.launch {
            val result = apiCall {
                WorkOrderApi.instance().queryQualityTaskDetail(hashMapOf("id" to (taskId ?: ""), "planType" to planType))
            }
            if (result.isOk) {
                result.data?.let {
                    // Only the first score entry is kept; an empty or null list sets statusDetail
                    // to null.
                    statusDetail.value = it.scoreList?.firstOrNull()
                    hasScoreList.value = it.hasScoreList()
                    scoreDisabled.value = it.isScoreDisabled()
                }
            } else {
                Logger.error(TAG, result.message)
            }
        }
    }

    fun refreshStatus(taskId: String?, type: Int) {
        evaluateRequest.taskId = taskId
        evaluateRequest.planType = type
        queryQualityTaskStatus(taskId, type)
    }

    /**
     * isSubmitting goes true before the call and false once it returns, on success or failure
     * alike.
     */
    fun onConfirm(view: View) {
        if (view.context == null) return
        isSubmitting.value = true
        viewModelScope.launch {
            val result = apiCall {
                WorkOrderApi.instance().evaluateQualityTask(evaluateRequest)
            }
            isSubmitting.value = false
            if (result.isSuccess) {
                ToastHelper.showMessageToast("质检评估成功")
                EventBus.post(REQUEST_CONFIRM_INSPECTION)
                // Re-reads the status so the flows reflect the evaluation just submitted.
                queryQualityTaskStatus(evaluateRequest.taskId, evaluateRequest.planType)
            } else {
                ToastHelper.showMessageToast(result.message)
                Logger.error(TAG, result.message)
            }
        }
    }
}
