/*
 * Applies one fixed set of settings to the Tencent smtt WebView. It turns on JavaScript, DOM
 * storage, application cache in the context's cache directory, geolocation, file access and
 * automatic image loading. It also disables all zoom and lays pages out against a wide viewport
 * scaled to fit the screen. A version tag is added to the user agent.
 */
package com.belberio.lib.common.view.webview

import android.content.Context
import android.os.Build
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import app.util.AppInfo

object WebViewSettingsConfigurer {
    fun configureSettings(webView: WebView, context: Context) {
        val cacheDir = context.cacheDir
        webView.settings.apply {
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            // The cache path is the app's internal cacheDir, so these files go away when the app's
            // cache is cleared.
            setAppCachePath(cacheDir.path)
            // The app version is appended to the existing user agent, for example "…Mobile
            // norvatro/123". Pages can detect the app from this.
            setUserAgent(userAgentString + " norvatro/" + AppInfo.versionCode)
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            setBlockNetworkImage(false)
            setLoadsImagesAutomatically(true)
            // Safe Browsing is switched on only on Android O (API 26) and above; older versions
            // keep the engine's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setSafeBrowsingEnabled(true)
            }
            javaScriptCanOpenWindowsAutomatically = true
            setDomStorageEnabled(true)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            allowFileAccess = true
            setGeolocationEnabled(true)
        }
    }
}
