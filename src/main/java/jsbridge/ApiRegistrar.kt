package jsbridge

import com.belberio.lib.base.view.webview.jsbridge.CallBackFunction

/**
 * Handles one JS bridge API: the page's data (JSON text) and the callback that answers it.
 */
fun interface ApiRegistrar {
    fun handler(data: String, function: CallBackFunction)
}
