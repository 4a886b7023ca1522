/*
 * Bridge handler "canIUse": it answers whether a named API is available, judged against the list
 * passed in at construction.
 */
package com.belberio.lib.common.view.webview.api

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

class CanIUseApi(private val apiList: List<String>): ModuleProvider {

    override val apiName: String = "canIUse"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName $params")
            val schema = JsonUtils.getString(params, "schema")
            // An empty schema is answered with cancelled, not with false.
            if (schema.isNotEmpty()) {
                // The handler counts itself as supported even when it is absent from apiList. For
                // example, with apiList ["appInfo"], both "canIUse" and "appInfo" give true, while
                // "foo" gives false.
                val isInclude = (apiList.contains(schema) || schema == apiName)
                ShareApiUtils.respondJs(callback, isInclude)
            } else {
                callback.onCallBack(JsCallbackBean.cancelled())
            }
        }
    }
}
