/*
 * Lets a web page ask native screens to refresh after it changes plan-job data. The "PlanJob" type
 * posts the "plan_job_operation" event on the app EventBus and reports success. Other non-empty
 * types get code 3 with an unsupported message, and an empty type gets a parameter error.
 */
package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import event.EventBus
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class NeedFreshApi : ModuleProvider {
    override val apiName = "needFresh"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleNeedFresh(json, jsCallback)
    }

    private fun handleNeedFresh(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val type = JsonUtils.getString(json, "type")
        if (type.isNotEmpty()) {
            when (type) {
                "PlanJob" -> {
                    // The event carries no payload. Subscribers only learn that something changed
                    // and must reload on their own.
                    EventBus.post("plan_job_operation")
                    jsCallback.onCallBack(JsCallbackBean.success())
                }
                else -> {
                    jsCallback.onCallBack(JsCallbackBean.buildJson(3, "暂不支持此功能"))
                }
            }
        } else {
            jsCallback.onCallBack(JsCallbackBean.paramError())
        }
    }
}
