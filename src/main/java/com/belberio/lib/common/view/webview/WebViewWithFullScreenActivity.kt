/*
 * Shows a web page in a NestedScrollWebView that is the activity's whole view. bind2 wraps it in a
 * JoyWebViewSession and loads url. Back steps through the page's history first, and onDestroy
 * releases the session before the base class tears down.
 */
package com.belberio.lib.common.view.webview

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.base.BaseActivity
import ui2.ToolbarHost

/**
 * A web page over the whole screen, without the title bar of [WebViewActivity]; h5_page links
 * with fullscreen=1 open here. The page gets the same JS APIs.
 */
@Route(path = "/common/go/webView_with_full_screen")
class WebViewWithFullScreenActivity : BaseActivity(), ToolbarHost {

    /**
     * Null (no web_url extra) means bind2 loads nothing.
     */
    @JvmField
    @Autowired(name = "web_url")
    var url: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    private val webView by lazy { NestedScrollWebView(this, null) }
    private var session: JoyWebViewSession? = null

    override fun getView(): View = webView

    override fun bind2() {
        session = JoyWebViewSession(
            activity = this,
            webView = webView,
            progressBar = null,
            hostCallbacks = object : ShareTitleListener {
                // The page's dismiss closes this screen.
                override fun onDismiss() {
                    finish()
                }
            },
            fitsSystemWindows = false,
            registerApis = { registrar -> registrar.registerApis() },
        )
        url?.let { session?.load(it) }
    }

    /**
     * After following two links in the page, two backs step back in the page and a third leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        session?.release()
        session = null
        super.onDestroy()
    }
}
