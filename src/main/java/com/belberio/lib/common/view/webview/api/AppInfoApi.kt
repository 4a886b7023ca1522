/*
 * Bridge handler "appInfo": it replies to the page with one success callback that holds the
 * current user id and the app's version name. It looks up the login service again on each call.
 */
package com.belberio.lib.common.view.webview.api

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.AppUtils
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import app.service.lazy.ProviderLazy
import registry.ApiRegistrar

class AppInfoApi: ModuleProvider {

    override val apiName: String = "appInfo"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName")
            val loginSdk by ProviderLazy<ILoginService>(null, ILoginService::class)
            // When no user info is available this is an empty string, so the page always receives
            // a userId key.
            val userId = loginSdk.getUserInfo()?.userId?.toString() ?: ""
            val version = AppUtils.getAppVersionName()
            callback.onCallBack(JsCallbackBean.success(mapOf("userId" to userId, "appVersion" to version)))
        }
    }
}
