/*
 * Bridge handler "authLogin": when a user is logged in, it encrypts their id with AesCipher and
 * returns the ciphertext wrapped in JsAuthLoginBean. When no user is logged in, it replies with a
 * data error instead.
 */
package com.belberio.lib.common.view.webview.api

import app.bridge.ModuleProvider
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.AesCipher
import com.belberio.lib.common.view.webview.bean.JsAuthLoginBean
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import app.service.lazy.ProviderLazy
import registry.ApiRegistrar

class AuthLoginApi: ModuleProvider {

    override val apiName: String = "authLogin"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName $params")
            val loginSdk by ProviderLazy<ILoginService>(null, ILoginService::class)
            if (loginSdk.isLoggedIn()) {
                // If user info is missing, the id is empty, and that empty id is still encrypted.
                val userId = loginSdk.getUserInfo()?.userId?.toString() ?: ""
                val encrypt = AesCipher.encrypt("YOUR_AES_KEY_16B", userId)
                // A null or empty cipher result is reported to the page as a data error rather
                // than being sent as an empty token.
                if (encrypt.isNullOrEmpty()) {
                    callback.onCallBack(JsCallbackBean.dataError())
                } else {
                    callback.onCallBack(JsCallbackBean.success(JsAuthLoginBean(encrypt)))
                }
            } else {
                // 未登录。
                callback.onCallBack(JsCallbackBean.dataError("未登录"))
            }
        }
    }
}
