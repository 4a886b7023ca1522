/*
 * Releases the WebView's session on effect disposal; a null session or inner session is skipped.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.runtime.DisposableEffectResult

private class WebViewSessionDisposer(
    private val webViewSession: WebViewSession?
) : DisposableEffectResult {
    override fun dispose() {
        webViewSession?.session?.release()
    }
}
