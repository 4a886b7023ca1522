/*
 * Opens the native meter detail screen for a device named by a web page. The screen is started
 * without waiting for any result, so the page is answered as soon as navigation begins.
 */
package com.belberio.lib.common.view.webview.api.business

import com.alibaba.android.arouter.launcher.ARouter
import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class MeterMoreApi : ModuleProvider {
    override val apiName = "meterMore"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleMeterMore(json, jsCallback)
    }

    private fun handleMeterMore(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val deviceId = JsonUtils.getString(json, "deviceId")
        val communityId = JsonUtils.getString(json, "communityId")
        // Only deviceId is required. An empty communityId is still passed along as an empty
        // string.
        if (deviceId.isNotEmpty()) {
            ARouter.getInstance().build("/work/go/meter_read/detail")
                .withSerializable("deviceId", deviceId)
                .withString("communityId", communityId)
                .navigation()
            // Sent right after navigation is requested, so success here does not mean the detail
            // screen did anything.
            jsCallback.respondJs()
        } else {
            jsCallback.onCallBack(JsCallbackBean.paramError("deviceId参数错误"))
        }
    }
}
