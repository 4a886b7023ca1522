/*
 * Extends the bridge's BaseWebViewClient to tie a ProgressBar to page loading and to log load
 * failures and navigation. Each override calls the superclass first, so the bridge's own handling
 * still runs before anything is added here. The bar is shown when a page starts and hidden when it
 * finishes. The String overload of shouldOverrideUrlLoading sends mailto: and tel: links to
 * external apps, while the WebResourceRequest overload only logs the URL and delegates. The class
 * is open, and WeixinWebViewClient builds on it to add a URL scheme and its own error handling.
 */
package com.belberio.lib.common.view.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.utils.Logger
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import jsbridge.BaseWebViewClient

/**
 * 带进度显示的 WebViewClient
 */
open class ProgressWebViewClient(webView: BridgeWebView, private val progressBar: ProgressBar) :
    BaseWebViewClient(webView) {

    override fun onPageFinished(webView: WebView?, s: String?) {
        super.onPageFinished(webView, s)
        progressBar.visibility = View.GONE
    }

    override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, s, bitmap)
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Only the error description is logged. The bar is not touched here, so hiding it relies on
     * onPageFinished.
     */
    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
        Logger.warn("WebViewLog", "onReceivedError: ${webResourceError?.description}")
    }

    /**
     * Returns whatever the superclass returns, so this class intercepts no requests itself.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, webResourceRequest)
    }

    /**
     * mailto: and tel: links are handed to an external app and never loaded in the page. If no app
     * can handle the intent, the link is logged and ignored.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The prefix test is case-sensitive, so a link starting "MAILTO:" or "Tel:" falls through
        // to the superclass.
        if (url.startsWith("mailto:") || url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.warn("WebViewLog", "no app to handle url = $url")
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * This overload does not apply the mailto:/tel: check itself. The logged URL may print as
     * null, and the superclass decides the outcome.
     */
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        Logger.info("WebViewLog", "shouldOverrideUrlLoading url = ${webResourceRequest?.url}")
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }
}
