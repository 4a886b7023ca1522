/*
 * Opens a native meter-reading dialog and returns the entered reading to the web page. The dialog
 * starts with request code 120, and a listener is then handed to the host through the callback.
 * When the host delivers the matching result, the page gets either the reading and unit or a
 * cancellation. If the callback is null, the dialog opens but the page is never answered.
 */
package com.belberio.lib.common.view.webview.api.business

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity
import android.content.Intent
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.ActivityResultListener
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class MeterReadApi(
    private val context: BaseActivity,
    private val callback: ((ActivityResultListener) -> Unit)?,
) : ModuleProvider {
    override val apiName = "meterRead"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleMeterRead(json, jsCallback)
    }

    private fun handleMeterRead(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val equipmentId = JsonUtils.getString(json, "equipmentId")
        val communityId = JsonUtils.getString(json, "communityId")
        val startTime = JsonUtils.getString(json, "startTime")
        // Only equipmentId is checked. Empty communityId and startTime are still passed to the
        // dialog.
        if (equipmentId.isNotEmpty()) {
            ARouter.getInstance().build("/work/go/meter_read/dialog")
                .withString("equipmentId", equipmentId)
                .withString("communityId", communityId)
                .withString("startTime", startTime)
                .navigation(context, 120)
            callback?.invoke(object : ActivityResultListener {
                override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // Results with any other request code are ignored and get no reply, so a
                    // listener reused for other screens does not answer this page by mistake.
                    if (requestCode == 120) {
                        if (resultCode == Activity.RESULT_OK) {
                            // Missing extras become empty strings, so the page always receives
                            // both keys. For example, a result carrying only currentReading "12.5"
                            // sends {"currentReading":"12.5","unit":""}.
                            val currentReading = data?.getStringExtra("currentReading") ?: ""
                            val unit = data?.getStringExtra("unit") ?: ""
                            val result = mapOf(
                                "currentReading" to currentReading,
                                "unit" to unit
                            )
                            jsCallback.respondJs(result)
                        } else {
                            // Any non-OK result, including the user backing out, is reported as
                            // cancelled rather than left pending.
                            jsCallback.onCallBack(JsCallbackBean.cancelled())
                        }
                    }
                }
            })
        } else {
            jsCallback.onCallBack(JsCallbackBean.paramError("deviceId参数错误"))
        }
    }
    companion object
}
