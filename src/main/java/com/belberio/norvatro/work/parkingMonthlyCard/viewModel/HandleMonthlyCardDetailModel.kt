/*
 * Loads a monthly card application's detail by work order, lets the user dial the owner's contact
 * number, and retries card opening. loadDetail records the work order id, then calls
 * requestDetail, which toggles detailLoading around the API call and publishes the result to
 * detail. callOwner reads detail, so it does nothing until a detail with contact information has
 * loaded. retryOpenCard sets retrySuccess to true on success; on failure, each request logs and
 * toasts without changing its result LiveData.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.RetryOpenCardRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.util.ToastHelper

class HandleMonthlyCardDetailModel : ViewModel() {

    /**
     * Set only by a successful requestDetail; callOwner reads the contact number from it.
     */
    val detail = MutableLiveData<MonthlyCardDetailItem>()

    /**
     * Nothing here resets this to false, so it stays true after the first successful retry.
     */
    val retrySuccess = MutableLiveData(false)

    val ownerCallable = MutableLiveData(false)

    val workOrderId = MutableLiveData("")

    val detailLoading = MutableLiveData(false)

    private fun requestDetail(workOrderId: String?) {
        Logger.d("HandleMonthlyCardDetailModel", "requestDetail workOrderId: $workOrderId")
        detailLoading.value = true
        ChargeApiService.getInstance()
            .getMonthlyCardApplyDetail(workOrderId).collectIn(viewModelScope) { rsp ->
                detailLoading.value = false
                if (rsp.isSuccess) {
                    detail.value = rsp.data
                } else {
                    Logger.e("HandleMonthlyCardDetailModel", rsp.errorInfo)
                    ToastHelper.showToastWithError(rsp.errorMessage)
                }
            }
    }

    fun callOwner(v: View) {
        val item = detail.value
        // Returns when no detail has loaded or its contact information is null or empty.
        if (item?.contactInformation.isNullOrEmpty()) {
            return
        }
        // Inside a BaseActivity the dialer opens only through the CheckPermission callback; any
        // other context starts it directly. ACTION_DIAL pre-fills the number in the dialer and
        // does not place the call.
        if (v.context is BaseActivity) {
            CheckPermission.checkActionDial(v.context as BaseActivity) {
                val intent = Intent(Intent.ACTION_DIAL)
                // The contact value is prefixed with "tel:", so "123" becomes "tel:123".
                val data = Uri.parse("tel:${item?.contactInformation}")
                intent.data = data
                v.context.startActivity(intent)
            }
        } else {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:${item?.contactInformation}")
            intent.data = data
            v.context.startActivity(intent)
        }
    }

    fun loadDetail(workOrderId: String?) {
        // The id is stored before the request, so observers see it even if loading fails.
        this.workOrderId.value = workOrderId
        requestDetail(workOrderId)
    }

    fun retryOpenCard(request: RetryOpenCardRequest) {
        // No loading flag is toggled around this call, unlike requestDetail.
        ChargeApiService.getInstance().retryOpenCard(request).collectIn(viewModelScope) { ret ->
            if (ret.isOk) {
                retrySuccess.value = true
            } else {
                Logger.e(TAG, "onStatus:${ret.message}")
                ToastHelper.showToastWithError(ret.message)
            }
        }
    }

    companion object {
        private const val TAG = "HandleMonthlyCardItemViewModel"
    }

}
