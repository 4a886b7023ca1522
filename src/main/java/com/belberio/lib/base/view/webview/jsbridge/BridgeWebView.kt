package com.belberio.lib.base.view.webview.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import jsbridge.ApiRegistrar
import org.json.JSONObject

/**
 * The X5 WebView with the JS bridge: a page calls
 * `WebViewJavascriptBridge.callHandler(name, data, callback)`, the handler registered under that
 * name runs on the main thread, and what it hands to its [CallBackFunction] reaches the callback.
 */
open class BridgeWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private val handlers = HashMap<String, ApiRegistrar>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        addJavascriptInterface(NativeBridge(), NATIVE_NAME)
    }

    /** A later handler under the same name replaces the earlier one. */
    fun registerHandler(handlerName: String, handler: ApiRegistrar) {
        handlers[handlerName] = handler
    }

    /** Makes WebViewJavascriptBridge available to the loaded page; run when a page has finished. */
    fun injectBridge() {
        evaluateJavascript(BRIDGE_JS, null)
    }

    /** Runs the named handler; a name nobody registered is answered with nothing. */
    fun dispatch(handlerName: String, data: String, callbackId: String) {
        val handler = handlers[handlerName]
        val callback = CallBackFunction { response ->
            if (callbackId.isNotEmpty()) {
                mainHandler.post {
                    evaluateJavascript(
                        "WebViewJavascriptBridge._handleMessageFromNative(${JSONObject.quote(callbackId)}, ${JSONObject.quote(response ?: "")});",
                        null
                    )
                }
            }
        }
        if (handler == null) {
            callback.onCallBack("")
        } else {
            handler.handler(data, callback)
        }
    }

    private inner class NativeBridge {
        @JavascriptInterface
        fun send(handlerName: String, data: String?, callbackId: String?) {
            mainHandler.post { dispatch(handlerName, data ?: "", callbackId ?: "") }
        }
    }

    companion object {
        const val NATIVE_NAME = "__NorvaTroBridge"

        private const val BRIDGE_JS = """
(function() {
  if (window.WebViewJavascriptBridge) return;
  var callbacks = {}, uid = 0;
  window.WebViewJavascriptBridge = {
    callHandler: function(name, data, callback) {
      var id = '';
      if (callback) { id = 'cb_' + (++uid) + '_' + new Date().getTime(); callbacks[id] = callback; }
      $NATIVE_NAME.send(name, typeof data === 'string' ? data : JSON.stringify(data || {}), id);
    },
    _handleMessageFromNative: function(id, data) {
      var callback = callbacks[id];
      if (callback) { delete callbacks[id]; callback(data); }
    }
  };
  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();
"""
    }
}
