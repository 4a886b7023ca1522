package com.belberio.lib.common.view.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.SupportUtil
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebView
import app.util.ToastHelper

class WeixinWebViewClient(
    webView: BridgeWebView,
    progressBar: ProgressBar,
    private val urlKeyword: String?
) : ProgressWebViewClient(webView, progressBar) {
    /**
     * This four-argument overload handles the error itself and does not call super. Every error is
     * logged, but only some lead to the error view.
     */
    override fun onReceivedError(
        webView: WebView?,
        resId: Int,
        description: String?,
        url: String?
    ) {
        Logger.error("WebViewLog", "onReceivedError: $description $url")
        url?.let { failingUrl ->
            if (webView != null && failingUrl.contains(urlKeyword.orEmpty()) && webView.context is BaseActivity) {
                webView.visibility = View.INVISIBLE
                val activity = webView.context as BaseActivity
                activity.showError(reload = {
                    retryLoad(webView, failingUrl, activity, it)
                })
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.startsWith("weixin://")) {
            if (SupportUtil.isWeChatInstalled())
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            else ToastHelper.showToastWithError("微信未安装！")
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
        /**
         * `it` is the view passed to showError's reload callback and is used only for click
         * tracking. The WebView is made visible again after the reload starts.
         */
        @SensorsDataInstrumented
        private fun retryLoad(
            view: WebView,
            url: String,
            activity: BaseActivity,
            it: View?
        ) {
            JSHookAop.loadUrl(view, url)
            view.loadUrl(url)
            view.visibility = View.VISIBLE
            activity.showContent()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
