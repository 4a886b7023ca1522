/*
 * Shows a routed web page: route extras fill url, title and shareInfo, then bind2 builds a
 * JoyWebViewSession around the NestedScrollWebView, installs the JavaScript bridge and loads the
 * URL. Page scripts change shared state through the bridge: hiding the close button, setting a
 * close confirmation message, and supplying share configuration that WebShareState turns into the
 * visibility of the toolbar share item. Back presses walk the web history first, then confirm or
 * close. Activity results go either to the session or to the handler a JS API registered.
 */
package com.belberio.lib.common.view.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.res.ResourceIds
import app.res.StringIds
import app.res.StyleResourceIds
import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.base.view.webview.jsbridge.CallBackFunction
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.WebViewPageBinding
import com.belberio.lib.common.utils.SupportUtil
import com.belberio.lib.common.view.webview.api.business.bean.JsOpenWebShare
import com.belberio.lib.common.view.webview.bean.WebShareConfig
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/common/go/webView")
class WebViewActivity : BaseActivity(), PageView, ToolbarHost {
    companion object {}

    /**
     * Both the binding and the web view are lazy, so whichever method touches them first inflates
     * the layout.
     */
    private val viewBindingLazy = lazy { WebViewPageBinding.inflate(layoutInflater) }
    private val viewBinding: WebViewPageBinding
        get() = viewBindingLazy.value
    private val webViewLazy = lazy { viewBinding.webView }
    private val webView: NestedScrollWebView
        get() = webViewLazy.value

    @JvmField
    @Autowired(name = "web_url")
    var url: String? = null
    /**
     * A non-empty title is shown in titleView and turns off the web-driven title bar in
     * initWebView.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null
    @JvmField
    @Autowired(name = "shareBean")
    var shareInfo: JsOpenWebShare? = null
    /**
     * Kept so that onCreateOptionsMenu can restore the share item's visibility each time the menu
     * is rebuilt.
     */
    private var shareMenuVisible: Boolean = false

    /**
     * Only the disableCloseButton handler sets this, and nothing here clears it; onBackPressed
     * reads it to keep footerView hidden.
     */
    private var closeButtonDisabled = false
    /**
     * Non-null only while the page asks for a close check; onBackPressed then shows this text in a
     * confirmation dialog.
     */
    private var closeConfirmMessage: String? = null
    private val shareConfigMapper = WebShareState()
    /**
     * Built on first use; its config provider reads shareInfo at call time, not at construction.
     */
    private val shareDelegateLazy = lazy {
        shareDelegateImpl()
    }
    private val shareDelegate: WebViewShareDelegate
        get() = shareDelegateLazy.value

    override fun getView(): CoordinatorLayout {
        return viewBinding.root
    }

    /**
     * Released and set to null in onDestroy, hence the safe calls elsewhere.
     */
    private var session: JoyWebViewSession? = null
    /**
     * Supplied by a JS API through registerApis; until then, activity results other than request
     * code 100 are dropped.
     */
    private var activityResultHandler: ActivityResultListener? = null

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun bind2() {
        title?.let {
            viewBinding.titleView.text = it
        }
        viewBinding.footerView.setOnClickListener {
            finish()
        }
        initWebView()
    }

    override fun unbind() {
        // Resolves the routed shareInfo first so that hasShareActions reflects it. The check is
        // repeated after 1000 ms, and the share item appears only if share actions are still
        // present then.
        shareConfigMapper.resolveConfig(shareInfo)
        if (shareDelegate.hasShareActions()) {
            viewBinding.root.postDelayed({
                if (shareDelegate.hasShareActions()) {
                    showShareMenu()
                }
            }, 1000)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        session = JoyWebViewSession(
            activity = this,
            webView = webView,
            progressBar = viewBinding.progressBar,
            hostCallbacks = object : ShareTitleListener {
                override fun onDismiss() {
                    finish()
                }
            },
            showTitleBar = title.isNullOrEmpty(),
            webViewClient = WeixinWebViewClient(webView, viewBinding.progressBar, url),
            webChromeClient = CommonWebChromeClient(this, viewBinding, webView, title.isNullOrEmpty()),
            registerApis = { registrar ->
                registrar.registerApis(
                    onUpdateShareInfos = { config, callback ->
                        applyShareConfig(config, callback)
                    },
                    onActivityResult = { handler ->
                        activityResultHandler = handler
                    },
                )
            },
        )
        // The bridge is installed before the first load, so page scripts find the norvatro object
        // and the handlers from the start.
        initJsBridge()
        loadInitialUrl()
    }

    private fun initJsBridge() {
        // Page scripts call this object's methods under the name norvatro, on a WebView background
        // thread rather than the UI thread.
        webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun finish() {
                this@WebViewActivity.finish()
            }

            @JavascriptInterface
            fun showToast(text: String) {
                ToastHelper.show(text)
            }

            @JavascriptInterface
            fun openDebugX5() {
                Logger.debug(logTag(), "openDebugX5")
                // Loading must happen on the UI thread, hence the hop from the bridge thread.
                runOnUiThread {
                    webView.loadUrl("http://debugx5.qq.com")
                }
            }

            @JavascriptInterface
            fun canIUse(schema: String): Boolean {
                // Answers whether the page may use the given schema, as decided by
                // ShareSchemaRegistry.
                val canIUse = ShareSchemaRegistry.isAllowedSchema(schema)
                Logger.info(logTag(), "canIUse $schema $canIUse")
                return canIUse
            }
        }, "norvatro")

        webView.registerHandler("disableCloseButton") { data, func ->
            Logger.info(logTag(), "disableCloseButton $data")
            // Hides the footer close button now; the flag keeps it hidden after back navigation
            // too.
            closeButtonDisabled = true
            viewBinding.footerView.visibility = View.GONE
            func.respondJs()
        }
        webView.registerHandler("needCheckClose") { data, func ->
            Log.i(logTag(), "needCheckClose $data")
            val needCheck = JsonUtils.getBoolean(data, "needCheck")
            val message = JsonUtils.getString(data, "message")
            // The message is kept only when needCheck is true, so sending needCheck false clears
            // any earlier confirmation.
            closeConfirmMessage = message.takeIf { needCheck }
            func.respondJs()
        }
    }

    /** 通过 JoyWebViewSession 加载初始 URL，有 POST 数据时以 POST 方式加载 */
    private fun loadInitialUrl() {
        val currentUrl = url ?: return
        session?.load(currentUrl) { webView, u ->
            val postData = SupportUtil.buildSupportUrl(u)
            // An empty result from buildSupportUrl means a plain GET. Otherwise the string becomes
            // the POST body, encoded as UTF-8 by toByteArray.
            if (postData.isEmpty()) {
                Logger.debug(logTag(), "loadUrl:$u")
                webView.loadUrl(u)
            } else {
                Logger.debug(logTag(), "loadUrl with POST:$u")
                webView.postUrl(u, postData.toByteArray())
            }
        }
    }

    private fun shareDelegateImpl(): WebViewShareDelegate {
        return WebViewShareDelegate(
            activity = this,
            layoutInflater = layoutInflater,
            shareConfigProvider = { shareConfigMapper.resolveConfig(shareInfo) },
        )
    }

    private fun openShareDialog() {
        shareDelegate.showShareMenu()
    }

    // ---- 菜单 ----

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(StyleResourceIds.webViewMenu, menu)
        // Visibility comes from shareMenuVisible because the menu is inflated again after every
        // invalidateOptionsMenu.
        menu.findItem(ResourceIds.menuShare)?.isVisible = shareMenuVisible
        return super.onCreateOptionsMenu(menu)
    }

    private fun showShareMenu() {
        setShareMenuVisible(true)
    }

    private fun setShareMenuVisible(visible: Boolean) {
        shareMenuVisible = visible
        // Updates the current toolbar item at once, and the invalidation makes the rebuilt menu
        // agree with it.
        viewBinding.toolbar.menu?.findItem(ResourceIds.menuShare)?.isVisible = visible
        invalidateOptionsMenu()
    }

    override fun onBackPressed() {
        // Web history is used up first; going back restores footerView unless the page disabled
        // the close button.
        if (webView.canGoBack()) {
            webView.goBack()
            viewBinding.footerView.visibility =
                if (closeButtonDisabled) View.GONE else View.VISIBLE
        } else {
            val confirmMessage = closeConfirmMessage
            // With a confirmation message set, only the positive button leaves the page. The
            // dialog cannot be dismissed by touching outside it, and cancel keeps the page open.
            if (confirmMessage != null) {
                MaterialDialog(this@WebViewActivity).show {
                    title(text = "提示")
                    message(text = confirmMessage)
                    positiveButton(StringIds.confirm, click = {
                        finish()
                    })
                    negativeButton(StringIds.cancel, click = { })
                    cancelable(false)
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    // 请求码 100 交给会话处理，其余交给 JS API 设置的处理器
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            session?.handleActivityResult(requestCode, resultCode, data)
        } else {
            activityResultHandler?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ResourceIds.menuShare) {
            Logger.debug(logTag(), "share")
            openShareDialog()
        }
        // Selecting the share item opens the share dialog and still returns the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Lets the page react when the screen returns; a non-null script result is logged.
        webView.evaluateJavascript("javascript:window.onResume()") {
            if (it != null) Logger.info(logTag(), "onResume:$it")
        }
    }

    override fun onDestroy() {
        // The page hook is fired before the session is released; the references are then cleared,
        // so later safe calls in this class skip them.
        webView.evaluateJavascript("javascript:window.onDestroy()") {
            if (it != null) Logger.info(logTag(), "onDestroy:$it")
        }
        session?.release()
        session = null
        activityResultHandler = null
        super.onDestroy()
    }

    private fun applyShareConfig(config: WebShareConfig, callback: CallBackFunction) {
        // Bridge handlers may call this off the UI thread, so the menu change and the JS response
        // are posted to the UI thread. The item is shown when WebShareState.applyConfig returns
        // true.
        runOnUiThread {
            setShareMenuVisible(shareConfigMapper.applyConfig(config))
            callback.respondJs()
        }
    }
}
