package com.belberio.lib.base.view.webview.jsbridge

/**
 * Answers one call from the page: the data is handed to the page's callback for that call.
 */
fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
