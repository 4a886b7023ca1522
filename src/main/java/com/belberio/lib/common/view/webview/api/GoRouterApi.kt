/*
 * Bridge handler "goRouter": it starts in-app navigation to the URL the page sends, through
 * createRouter, then replies via ShareApiUtils.respondJs.
 */
package com.belberio.lib.common.view.webview.api

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

class GoRouterApi: ModuleProvider {

    override val apiName: String = "goRouter"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName $params")
            val url = JsonUtils.getString(params,"url")
            if (url.isNotEmpty()) {
                // The reply comes after start(), so the page hears back only once navigation has
                // been launched. An empty url skips both steps and gets cancelled instead.
                createRouter(url).start()
                ShareApiUtils.respondJs(callback)
            } else {
                callback.onCallBack(JsCallbackBean.cancelled())
            }
        }
    }

}
