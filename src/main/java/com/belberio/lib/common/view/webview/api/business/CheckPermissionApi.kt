/*
 * Answers the checkPermission call by reading permissionKey from the request and asking the
 * community service whether that code is valid. The result goes back wrapped in JsPermissionBean,
 * and an empty key gets a parameter error instead.
 */
package com.belberio.lib.common.view.webview.api.business

import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.webview.api.business.bean.JsPermissionBean
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import app.bridge.ModuleProvider
import jsbridge.ApiRegistrar
import app.service.lazy.ProviderLazy

class CheckPermissionApi : ModuleProvider {

    override val apiName: String = "checkPermission"

    override fun register() = ApiRegistrar { request, callback ->
        Logger.info("WebViewApiRegister", "$apiName $request")

        val code = JsonUtils.getString(request, "permissionKey")
        if (code.isNotEmpty()) {
            callback.respondJs(JsPermissionBean(isCodeEnable(code)))
        } else {
            callback.onCallBack(JsCallbackBean.paramError("permissionKey参数错误"))
        }
    }

    private fun isCodeEnable(code: String): Boolean {
        // The delegate is a local, so a fresh ProviderLazy is made on every call and the service
        // is resolved when the next line reads it.
        val communityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)
        return communityService.isCommunityValid(code)
    }
}
