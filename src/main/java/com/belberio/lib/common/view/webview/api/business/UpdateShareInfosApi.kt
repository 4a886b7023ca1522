/*
 * Handles updateShareInfos by parsing the request with WebShareParser and handing the config plus
 * the callback to the caller's applyConfig function. A request the parser rejects is answered with
 * errorMessageProvider's text instead.
 */
package com.belberio.lib.common.view.webview.api.business

import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import app.bridge.ModuleProvider
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class UpdateShareInfosApi private constructor(
    private val applyConfig: (WebShareConfig, JsCallback) -> Unit,
    private val errorMessageProvider: () -> String
) : ModuleProvider {

    /**
     * The public constructor fixes that reply to a parameter-error result.
     */
    constructor(applyConfig: (WebShareConfig, JsCallback) -> Unit) : this(
        applyConfig,
        { JsCallbackBean.paramError("参数错误") }
    )

    override val apiName: String = "updateShareInfos"

    override fun register() = ApiRegistrar { request, callback ->
        val config = WebShareParser.parseShareConfig(request)
        if (config == null) {
            callback.onCallBack(errorMessageProvider())
        } else {
            applyConfig(config, callback)
        }
    }

    companion object
}
