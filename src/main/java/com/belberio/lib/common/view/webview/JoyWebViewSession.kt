/*
 * Attaches a BridgeWebView to a BaseActivity and configures it when the session is built: it sets
 * a WebViewClient and a WebChromeClient (the caller's, or defaults built from the progress bar and
 * title callback), applies settings and registers JS APIs. Each load goes through
 * WebViewCookieLoader and carries a generation number. Only the newest load of a live session
 * reaches the WebView. release advances the generation and destroys the view. After release, load
 * throws and activity results are ignored.
 */
package com.belberio.lib.common.view.webview

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.common.base.BaseActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient
import webclient.BaseWebViewClient

class JoyWebViewSession(
    private val activity: BaseActivity,
    private val webView: BridgeWebView,
    private val progressBar: ProgressBar?,
    private val hostCallbacks: ShareTitleListener,
    private val showTitleBar: Boolean = false,
    private val fitsSystemWindows: Boolean = true,
    webViewClient: WebViewClient? = null,
    webChromeClient: WebChromeClient? = null,
    registerApis: (JsApiRegistrar) -> Unit = { registrar -> registrar.registerApis() }
) : ActivityResultListener {
    // With no client given, a ProgressWebViewClient is used when a progress bar exists, otherwise
    // a BaseWebViewClient.
    private val defaultWebViewClient: WebViewClient = webViewClient
        ?: progressBar?.let { ProgressWebViewClient(webView, it) }
        ?: BaseWebViewClient(webView)

    private val defaultWebChromeClient: WebChromeClient = webChromeClient
        ?: CommonWebChromeClient(
            activity,
            webView,
            object : ProgressView {
                override fun getProgressBar(): ProgressBar? = this@JoyWebViewSession.progressBar

                override fun setTitle(title: CharSequence) {
                    hostCallbacks.onTitleChanged(title)
                }
            },
            showTitleBar
        )

    // Results are forwarded only if the chrome client also implements ActivityResultListener;
    // otherwise this is null and results are dropped.
    private val activityResultHandler: ActivityResultListener? =
        defaultWebChromeClient as? ActivityResultListener

    // Both load and release increment this, and each pending load compares its captured value
    // against it.
    private var loadGeneration: Long = 0
    private var released = false

    init {
        webView.apply {
            setWebViewClient(defaultWebViewClient)
            setWebChromeClient(defaultWebChromeClient)
            setFitsSystemWindows(this@JoyWebViewSession.fitsSystemWindows)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            WebViewSettingsConfigurer.configureSettings(this, activity)
        }

        registerApis(JsApiRegistrar(webView, activity, hostCallbacks))
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (released) return
        activityResultHandler?.handleActivityResult(requestCode, resultCode, data)
    }

    fun load(
        url: String,
        loadRequest: (BridgeWebView, String) -> Unit = { view, targetUrl ->
            JSHookAop.loadUrl(view, targetUrl)
            view.loadUrl(targetUrl)
        }
    ) {
        check(!released) { "Cannot load a released WebView session" }
        // For example, two loads capture generations 1 and 2, so if the first one's cookie step
        // finishes late, its check fails because 1 != 2.
        val generation = ++loadGeneration
        // Only the latest load of a session that is still alive may go on.
        WebViewCookieLoader.load(
            webView = webView,
            url = url,
            shouldLoad = { !released && generation == loadGeneration },
            loadRequest = { _, targetUrl -> loadRequest(webView, targetUrl) }
        )
    }

    // A repeated call returns at once, so the view is destroyed only once.
    fun release() {
        if (released) return
        released = true
        // This makes the shouldLoad check of any pending load fail.
        loadGeneration++
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.apply {
            setWebViewClient(null)
            setWebChromeClient(null)
            stopLoading()
            clearHistory()
            clearFormData()
            removeAllViews()
            destroy()
        }
    }
}
