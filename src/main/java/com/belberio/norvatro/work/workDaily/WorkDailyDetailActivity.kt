/*
 * Shows a work daily entry in a web view whose URL comes from WorkDailyDetailViewModel. initData
 * hands the routed workDailyItem to the view model, calls readMessage and listens for
 * organization_select events that pass an OrgInfo to setOrg. Each URL emitted by urlLiveData is
 * loaded into the JoyWebViewSession built in setupWebView. The session is released on destroy.
 */
package com.belberio.norvatro.work.workDaily

import android.view.View
import androidx.activity.viewModels
import app.report.ReportManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.dataBoard.OrgInfo
import com.belberio.norvatro.work.databinding.ActivityWorkDailyDetailBinding
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.JoyWebViewSession
import com.belberio.lib.common.view.webview.ShareTitleListener
import com.belberio.lib.common.view.webview.WeixinWebViewClient
import com.belberio.lib.utils.Logger
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/work_daily/detail")
class WorkDailyDetailActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Injected from the intent extra named WorkDailyItem. It stays null when that extra is absent.
     */
    @Autowired(name = "WorkDailyItem")
    @JvmField
    var workDailyItem: WorkDailyItem? = null
    private var webViewSession: JoyWebViewSession? = null

    private val viewModel by viewModels<WorkDailyDetailViewModel>()
    /**
     * Inflated lazily on first access. The view model and lifecycle owner are bound at that point
     * so the layout's LiveData expressions follow this activity's lifecycle.
     */
    private val binding by lazy {
        ActivityWorkDailyDetailBinding.inflate(layoutInflater)
            .apply {
                viewModel = this@WorkDailyDetailActivity.viewModel
                lifecycleOwner = this@WorkDailyDetailActivity
            }
    }

    override fun getView(): View = binding.root
    override fun getToolbar() = binding.toolbar

    override fun initView() {
        // setupWebView must run before observing so that webViewSession exists when the observer
        // fires. LiveData delivers its current value to a newly added observer right away.
        setupWebView()
        viewModel.urlLiveData.observe(this) {
            Logger.d(simpleName, "loadUrl: $it")
            // A null URL emitted here is skipped and nothing is loaded.
            it?.let { url -> webViewSession?.load(url) }
        }
    }

    override fun initData() {
        // Assigned before readMessage so the view model already holds the item when that call
        // runs.
        viewModel.workDailyItem = workDailyItem
        viewModel.readMessage()

        EventBus.observe("organization_select", this) { event ->
            binding.root.postDelayed({
                viewModel.setOrg(event.value as? OrgInfo)
            }, 50)
        }

        // With a null item, hasOrg() evaluates to null, which fails the == true test and tracks
        // the second event id.
        if (workDailyItem?.hasOrg() == true) {
            ReportManager.trackEvent(this, "x21002001")
        } else {
            ReportManager.trackEvent(this, "x21001001")
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy. The reference is then cleared so a later null-safe call
        // does nothing.
        webViewSession?.release()
        webViewSession = null
        super.onDestroy()
    }

    private fun setupWebView() {
        val shareTitle = object : ShareTitleListener {
            override fun onTitleChanged(title: CharSequence) {
                super.onTitleChanged(title)
            }

            override fun onDismiss() {
                finish()
            }
        }
        webViewSession = JoyWebViewSession(
            activity = this,
            webView = binding.webView,
            progressBar = binding.progressBar,
            hostCallbacks = shareTitle,
            webViewClient = WeixinWebViewClient(binding.webView, binding.progressBar, null),
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress at or above 100 hides the bar. This may fire more than once, and
                    // nothing here shows the bar again.
                    if (newProgress >= 100) {
                        onPageLoaded()
                    }
                }
            }
        )
    }

    /** The page has loaded: its progress bar goes away. */
    private fun onPageLoaded() {
        binding.progressBar.visibility = View.GONE
    }
}
