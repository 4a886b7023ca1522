package com.belberio.norvatro.work.appraisal

import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.common.view.webview.JoyWebViewSession

/**
 * WebView 和会话数据的封装类
 */
class WebViewSession(
    val webView: BridgeWebView,
    val session: JoyWebViewSession
)
