/*
 * A web view client that injects the JS bridge into its BridgeWebView each time a page finishes
 * loading.
 */
package jsbridge

import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The bridge's client: each finished page gets WebViewJavascriptBridge.
 */
open class BaseWebViewClient(private val bridgeWebView: BridgeWebView) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, s: String?) {
        super.onPageFinished(webView, s)
        // This runs on every finished load, so each new page gets the bridge.
        bridgeWebView.injectBridge()
    }
}
