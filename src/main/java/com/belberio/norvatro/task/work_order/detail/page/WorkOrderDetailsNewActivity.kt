package com.belberio.norvatro.task.work_order.detail.page

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.bean.FormHandleRequest
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.bean.transfer.CrlandHouseInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ToastHelper

class WorkOrderDetailsNewActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "work_order_id")
    var workOrderId: String? = null

    private inner class FinishAction : Function0<Unit> {
        private fun finishFunction() {
            finish()
        }
        override fun invoke() {
            finishFunction()
        }
    }

    private inner class OnPictureCancel : Function0<Unit> {
        private fun logCancel() {
            Logger.d(logTag(), "PictureSelector onCancel")
        }
        override fun invoke() {
            logCancel()
        }
    }

    private inner class OnPicturesSelected(private val formContext: FormContext) :
        Function1<ArrayList<LocalMedia>?, Unit> {
        private fun onSelected(result: ArrayList<LocalMedia>?) {
            if (result != null) {
                // Empty or null selections are ignored so that no attach call is made without
                // media.
                if (!result.isEmpty() && result.size != 0) {
                    viewModel.attachMedia(result, formContext)
                }
            }
        }
        override fun invoke(media: ArrayList<LocalMedia>?) {
            onSelected(media)
        }
    }

    @JvmField
    @Autowired(name = "quality_inspection_id")
    var qualityInspectionId: String? = null

    private suspend fun grabWorkOrder(formContext: FormContext) {
        showLoading()
        // Any thrown error is logged and converted into a failed ResponseResult, so the caller
        // only checks isSuccess and never catches.
        val result: ResponseResult<CreateWorkOrderSuccessResponse> = withContext(Dispatchers.IO) {
            try {
                apiService.grabOrder(FormHandleRequest(formContext))
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponse()
            }
        }
        // Loading is hidden before branching so that both the success path and the failure path
        // dismiss it.
        hideLoading()
        // On failure the server message is shown and the page still reloads, so the details
        // reflect the order's current state either way.
        if (!result.isSuccess()) {
            ToastHelper.showToast(result.message)
            refreshPage()
            return
        }
        ToastHelper.showToast("抢单成功")
        refreshPage()
    }

    /**
     * Reads transferInfo from the receiver details; request errors come back as a failed result
     * instead of being thrown.
     */
    private suspend fun WorkOrderDetails.handleTransferCrland(): ResponseResult<CrlandHouseInfo> =
        withContext(Dispatchers.IO) {
            try {
                apiService.getCrlandHouseInfo(transferInfo.houseId, transferInfo.houseType)
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponse()
            }
        }

    private suspend fun preHandle(formContext: FormContext): ResponseResult<CreateWorkOrderSuccessResponse> =
        withContext(Dispatchers.IO) {
            try {
                apiService.preHandle(FormHandleRequest(formContext))
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponse()
            }
        }

    private fun refreshPage() {
        // workOrderId may still be null if the extra was absent; it is passed through unchanged.
        viewModel.loadDetails(workOrderId)
    }

    private val viewModel: WorkOrderDetailViewModel by viewModels()

    /**
     * Lazy, so the service is created on first request, not at activity construction.
     */
    private val apiService: WorkOrderApi by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }
}
