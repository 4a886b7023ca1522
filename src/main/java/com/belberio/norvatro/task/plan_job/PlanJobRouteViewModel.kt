/*
 * Holds the label, content and route for a navigable entry, and opens that route through the
 * router only when the network is connected.
 */
package com.belberio.norvatro.task.plan_job

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.belberio.lib.base.router.createRouter

class PlanJobRouteViewModel : ViewModel() {
    val labelText = MutableLiveData<String>("")
    val contentText = MutableLiveData<String>("")
    var routePath: String? = null
    var status: Int = 0

    fun isStatusReady(): Boolean = status == 2

    fun isNavigable(): Boolean = isStatusReady() && NetworkUtils.isConnected()

    /**
     * This checks only connectivity, not status. If routePath is null, the click does nothing.
     */
    fun onNavigateClick(view: View) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            return
        }
        routePath?.let { createRouter(it).start() }
    }
}
