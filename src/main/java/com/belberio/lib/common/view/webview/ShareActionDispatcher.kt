/*
 * Ignores a null choice; otherwise closes the dialog first and then performs the chosen share
 * action.
 */
package com.belberio.lib.common.view.webview

class ShareActionDispatcher(
    private val dismissDialog: () -> Unit,
    private val performAction: (WebViewShareAction) -> Unit
) {
    fun onShareAction(action: WebViewShareAction?) {
        if (action == null) {
            return
        }
        dismissDialog()
        performAction(action)
    }
}
