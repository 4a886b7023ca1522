/*
 * Submits a monthly card cancel-or-back review and reports the outcome through LiveData. submit
 * sets submitting to true before the call and back to false once a response arrives. On success
 * submitResult receives the response data, which may be null; on failure the message is logged and
 * toasted, and submitResult keeps its previous value.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.parkingMonthlyCard.model.CancelOrBackRequest
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.util.ToastHelper

class HandleMonthlyCardCommonViewModel : ViewModel() {

    val submitResult = MutableLiveData<Boolean?>()

    val submitting = MutableLiveData(false)

    fun submit(request: CancelOrBackRequest) {
        submitting.setValue(true)
        ChargeApiService.getInstance().reviewMonthlyCard(request).collectIn(viewModelScope) { ret ->
            submitting.setValue(false)
            if (ret.isOk) {
                submitResult.setValue(ret.data)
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
