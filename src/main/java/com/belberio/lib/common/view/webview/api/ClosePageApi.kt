/*
 * Bridge handler "closePage": it asks the host, through its ShareTitleListener, to dismiss the
 * page.
 */
package com.belberio.lib.common.view.webview.api

import app.bridge.ModuleProvider
import com.belberio.lib.common.view.webview.ShareTitleListener
import com.belberio.lib.utils.Logger
import registry.ApiRegistrar

class ClosePageApi(private val hostCallbacks: ShareTitleListener): ModuleProvider {

    override val apiName: String = "closePage"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { params, callback ->
            Logger.info("WebViewApiRegister",
                "$apiName $params")
            // No reply is sent to the page through callback; the host listener alone handles the
            // close.
            hostCallbacks.onDismiss()
        }
    }
}
