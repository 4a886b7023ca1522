package jsbridge

import com.belberio.lib.base.view.webview.jsbridge.CallBackFunction

/** The bridge callback, under the name the API classes use. */
typealias JsCallback = CallBackFunction

typealias ApiCallback = CallBackFunction
