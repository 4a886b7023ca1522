package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus

/**
 * Relays an arbitrary page event name and message onto the in-app event bus.
 */
class SendMessageApi : ModuleProvider {
    override fun getApiName() = "sendMessage"

    override fun register(): i8.a_2 = i8.a_2 { json, jsCallback ->
        handleSendMessage(json, jsCallback)
    }

    private fun handleSendMessage(json: String, jsCallback: i8.d_2) {
        Logger.i("WebViewApiRegister", "${getApiName()} $json")
        val event = JsonUtils.getString(json, "event")
        val message = JsonUtils.getString(json, "message")
        // message may be empty; only the event name is required.
        if (event.isNotEmpty()) {
            Logger.d("WebViewApiRegister", "${getApiName()} publish event:$event $message")
            // Wrapped in ConsumableEvent so the data is carried in a consumable wrapper.
            EventBus.post(event, ConsumableEvent(data = message))
            jsCallback.onCallBack(JsCallbackBean.success())
        } else {
            Logger.i("WebViewApiRegister", "${getApiName()} errorParam")
            jsCallback.onCallBack(JsCallbackBean.paramError())
        }
    }
}
