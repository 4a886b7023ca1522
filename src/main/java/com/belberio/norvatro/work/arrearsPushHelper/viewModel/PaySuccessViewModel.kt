/*
 * Backs a payment-success screen. Closing it posts the "prestore_push_success" event and then
 * finishes the hosting Activity.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.EventBus
import app.util.AndroidUtil

class PaySuccessViewModel : ViewModel() {
    val adapter by lazy { OrderInfoAdapter() }
    val message = MutableLiveData<String>()

    fun onCloseClick(v: View) {
        // Repeated fast taps are ignored so the event is not posted twice.
        if (AndroidUtil.isFastClick()) return
        EventBus.sendEvent("prestore_push_success")

        if (v.context is Activity) {
            (v.context as Activity).finish()
        }
    }
}
