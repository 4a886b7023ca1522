/*
 * Opens a page in the app's web view screen with share data supplied by the calling page. The JSON
 * is parsed into JsOpenWebShare with Gson. A parse failure, a blank webUrl or an isEmpty() result
 * gives a parameter error. Otherwise the URL and the share bean go to the "/common/go/webView"
 * route, and the caller is answered straight away.
 */
package com.belberio.lib.common.view.webview.api.business

import com.alibaba.android.arouter.launcher.ARouter
import app.bridge.ModuleProvider
import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class OpenWebShareApi : ModuleProvider {
    override val apiName = "openWebShare"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleOpenWebShare(json, jsCallback)
    }

    private fun handleOpenWebShare(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        var openWebShare: JsOpenWebShare? = null
        // A parse exception is only printed, which leaves the value null and leads to the error
        // branch.
        try {
            openWebShare = Gson().fromJson(json, JsOpenWebShare::class.java)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        if (openWebShare == null || openWebShare.webUrl.isNullOrBlank() || openWebShare.isEmpty()) {
            jsCallback.onCallBack(JsCallbackBean.paramError("参数错误"))
        } else {
            // Navigation starts no result listener, so nothing from the opened page comes back to
            // the caller.
            ARouter.getInstance().build("/common/go/webView")
                .withString("web_url", openWebShare.webUrl)
                .withSerializable("shareBean", toShareBean(openWebShare))
                .navigation()
            jsCallback.respondJs()
        }
    }
}
