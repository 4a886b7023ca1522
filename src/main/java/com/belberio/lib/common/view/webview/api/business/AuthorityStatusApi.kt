/*
 * Answers a web page's query about whether the app holds a media permission. The JSON "type" field
 * picks which Android permission is checked through PermissionUtils, and the answer goes back
 * through the same JsCallback. An empty type, or any type that matches neither MediaType entry,
 * gets a parameter error instead.
 */
package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class AuthorityStatusApi : ModuleProvider {
    override val apiName = "authorityStatus"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleAuthorityStatus(json, jsCallback)
    }

    /**
     * Runs synchronously on each bridge call and sends exactly one reply per request, so the page
     * never waits on a later event.
     */
    private fun handleAuthorityStatus(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val type = JsonUtils.getString(json, "type")
        // JsonUtils.getString gives an empty string for a missing field, so this one check covers
        // both absent and blank types.
        if (type.isNotEmpty()) {
            when (type) {
                MediaType.CAMERA.value -> {
                    // Only reports the current grant state and never asks the user, so a denied
                    // permission stays denied. The status code is 0 when granted and 2 otherwise.
                    val result = PermissionUtils.isGranted(
                        "android.permission.CAMERA"
                    )
                    jsCallback.respondJs(
                        AuthorityStatusBean(
                            if (result) 0 else 2
                        )
                    )
                }
                MediaType.LIBRARY.value -> {
                    // A LIBRARY query is judged by READ_EXTERNAL_STORAGE alone.
                    val result = PermissionUtils.isGranted(
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    jsCallback.respondJs(
                        AuthorityStatusBean(
                            if (result) 0 else 2
                        )
                    )
                }
                else -> {
                    jsCallback.onCallBack(JsCallbackBean.paramError())
                }
            }
        } else {
            jsCallback.onCallBack(JsCallbackBean.paramError())
        }
    }
}
