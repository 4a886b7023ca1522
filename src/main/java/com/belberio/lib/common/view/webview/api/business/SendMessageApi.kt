/*
 * Relays a named event from a web page to native subscribers on the app EventBus. The page's
 * "event" field is used as the event name, and its "message" field is wrapped in a
 * ConsumableEvent. The page gets success once the post is made, whether or not anything is
 * subscribed.
 */
package com.belberio.lib.common.view.webview.api.business

import app.bridge.ModuleProvider
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

class SendMessageApi : ModuleProvider {
    override val apiName = "sendMessage"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleSendMessage(json, jsCallback)
    }

    private fun handleSendMessage(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        val event = JsonUtils.getString(json, "event")
        val message = JsonUtils.getString(json, "message")
        // Only the event name is required. An absent message arrives as an empty string inside the
        // ConsumableEvent.
        if (event.isNotEmpty()) {
            Logger.d("WebViewApiRegister", "$apiName publish event:$event $message")
            EventBus.post(event, ConsumableEvent(data = message))
            jsCallback.onCallBack(JsCallbackBean.success())
        } else {
            Logger.i("WebViewApiRegister", "$apiName errorParam")
            jsCallback.onCallBack(JsCallbackBean.paramError())
        }
    }
}
