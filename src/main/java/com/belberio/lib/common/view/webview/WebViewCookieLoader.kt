/*
 * Loads a URL into a Tencent WebView, first storing the login token as an access_token cookie when
 * the URL parses, passes isTrustedUri and a non-blank token is available. A parse failure,
 * untrusted host, blank token or exception skips the cookie and loads at once through postLoad.
 * Otherwise postLoad runs from the setCookie callback. postLoad defers the load to the view's
 * queue and checks shouldLoad again just before loading.
 */
package com.belberio.lib.common.view.webview

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.isTrustedUri
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView

internal object WebViewCookieLoader {
    /**
     * By default the token comes from ILoginService looked up through ARouter, shouldLoad is
     * always true, and loadRequest reports the load to JSHookAop before calling loadUrl.
     */
    fun load(
        webView: WebView,
        url: String,
        accessTokenProvider: () -> String = {
            val loginService = ARouter.getInstance()
                .navigation(ILoginService::class.java)
            loginService.getToken()
        },
        shouldLoad: () -> Boolean = { true },
        loadRequest: (WebView, String) -> Unit = { targetWebView, targetUrl ->
            JSHookAop.loadUrl(targetWebView, targetUrl)
            targetWebView.loadUrl(targetUrl)
        }
    ) {
        // The login token is only injected as a cookie for trusted hosts.
        val uri = runCatching { Uri.parse(url) }
            .getOrNull()
            ?.takeIf(Uri::isTrustedUri)

        // A URL that fails to parse and one with an untrusted host both arrive here as null and
        // load with no cookie.
        if (uri == null) {
            postLoad(webView, url, shouldLoad, loadRequest)
            return
        }

        try {
            val token = accessTokenProvider()
            // An empty or whitespace-only token sets no cookie.
            if (token.isBlank()) {
                postLoad(webView, url, shouldLoad, loadRequest)
                return
            }

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Path=/ covers every path on the URL's host, and Secure limits the cookie to HTTPS.
            // Loading from the callback orders the page request after the cookie is stored.
            cookieManager.setCookie(url, "access_token=$token; Path=/; Secure") {
                cookieManager.flush()
                postLoad(webView, url, shouldLoad, loadRequest)
                // Only the host is logged, never the token.
                Logger.info("WebViewCookieLoader", "login Cookie injected host=${uri.host}")
            }
        } catch (e: Exception) {
            // Covers a throwing token provider or cookie manager; only the exception class name is
            // logged.
            Logger.error("WebViewCookieLoader", "login Cookie injection failed: ${e::class.java.simpleName}")
            postLoad(webView, url, shouldLoad, loadRequest)
        }
    }

    fun postLoad(
        webView: WebView,
        url: String,
        shouldLoad: () -> Boolean,
        loadRequest: (WebView, String) -> Unit
    ) {
        // shouldLoad is evaluated when the posted runnable runs, not when it is scheduled, so a
        // caller can cancel the load in between.
        webView.post {
            if (shouldLoad()) {
                loadRequest(webView, url)
            }
        }
    }
}
