/*
 * Shows a data board page made of a filter bar, picked by page type, above a web view whose URL
 * comes from the view model. The main setup waits for the first onResume: the view model gets the
 * page type and the routed org info, the web session is built, and each emitted loadUrl shows
 * loading and loads into that session. Organization, community and debts-filter events from the
 * event bus update the view model and trigger a refresh. The web session is released when the view
 * is destroyed.
 */
package com.belberio.norvatro.work.dataBoard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.LayoutDataBoardPageBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.filterPop.complexFilterPop.TaskCompleteFilterPopWindow
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterActionListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.SystemClassifyFilterModel
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.webview.JoyWebViewSession
import com.belberio.lib.common.view.webview.ShareTitleListener
import com.belberio.lib.common.view.webview.WeixinWebViewClient
import com.belberio.lib.utils.Logger
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import event.EventBus
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/data/board/go/page")
class DataBoardPageFragment :
    BaseFragment<LayoutDataBoardPageBinding>(),
    ToolbarHost {

    /**
     * Created lazily on first access, which needs an attached fragment because requireContext
     * throws otherwise.
     */
    val viewModel by lazy {
        DataBoardPageViewModel(requireContext())
    }

    /**
     * Picks which filter layout is shown and is passed to setupWithType; stays "managementScale"
     * unless set.
     */
    @Autowired(name = "pageType")
    @JvmField
    var pageType: String = "managementScale"

    private var webSession: JoyWebViewSession? = null
    /**
     * True only between onResume and onPause; the delayed event handlers check it, so events
     * handled while paused are dropped.
     */
    private var resumed: Boolean = false
    /**
     * Keeps the one-time setup in onResume from repeating when the fragment comes back from pause.
     */
    private var firstResume: Boolean = true

    @Autowired(name = "organization_code")
    @JvmField
    var organizationCode: String? = null

    @Autowired(name = "organization_info")
    @JvmField
    var organizationInfo: String? = null

    /**
     * The chrome client calls showContent once progress reaches 100, which ends the loading state
     * that the loadUrl observer starts.
     */
    private fun initWebView() {
        val businessDataUrl = com.belberio.norvatro.work.dataBoard.businessDataUrl
        val resolvedUrl = viewModel.resolveLoadUrl(businessDataUrl)
        val chromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress >= 100) {
                    showContent()
                }
            }
        }
        webSession = JoyWebViewSession(
            activity = requireActivity() as BaseActivity,
            webView = binding.webView,
            progressBar = binding.progressBar,
            hostCallbacks = WebViewCallback(requireActivity() as BaseActivity),
            webChromeClient = chromeClient,
            webViewClient = WeixinWebViewClient(binding.webView, binding.progressBar, resolvedUrl),
        )
    }

    /**
     * Dismissing from the web content finishes the whole hosting activity, not only this fragment.
     */
    private class WebViewCallback(private val activity: BaseActivity) : ShareTitleListener {
        override fun onDismiss() {
            activity.finish()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutDataBoardPageBinding {
        // Inflates with the fragment's own layoutInflater and no container; setting the lifecycle
        // owner lets the LiveData used by the layout update the views.
        return LayoutDataBoardPageBinding.inflate(layoutInflater).apply {
            this.viewModel = this@DataBoardPageFragment.viewModel
            this.lifecycleOwner = this@DataBoardPageFragment
        }
    }

    private fun initFilterLayout() {
        val vm = viewModel
        // At most one of the four filter layouts becomes visible; for example "debts" shows
        // layoutFilterNew, and a page type not listed shows none.
        when (pageType) {
            "accessControl", "employeesNumber", "equipment" -> {
                binding.layoutFilterTwo.root.visibility = View.VISIBLE
                binding.layoutFilterTwo.viewModel = vm
            }
            "registration", "arrearage", "debts", "collect" -> {
                binding.layoutFilterNew.root.visibility = View.VISIBLE
                binding.layoutFilterNew.viewModel = vm
            }
            "workOrder" -> {
                binding.layoutFilterFour.root.visibility = View.VISIBLE
                binding.layoutFilterFour.viewModel = vm
            }
            "managementScale" -> {
                binding.layoutFilterThree.root.visibility = View.VISIBLE
                binding.layoutFilterThree.viewModel = vm
            }
        }
    }

    override fun initView() {
        initFilterLayout()
        // Events are handled after a short delay and ignored while the page is not resumed.
        EventBus.observe("organization_select", this) {
            // The 50 ms delay runs the handler on a later pass of the main thread, where the
            // resumed check is made.
            binding.root.postDelayed({
                if (!resumed) {
                    return@postDelayed
                }
                // A value that is not an OrgInfo, or that has an empty or null name, is ignored
                // without a refresh.
                val org = it.value as? OrgInfo
                if (org?.orgName?.isNotEmpty() == true) {
                    viewModel.onOrgSelected(org)
                    viewModel.refresh()
                }
            }, 50L)
        }
        EventBus.observe("config_community_switch", this) { event ->
            binding.root.postDelayed({
                if (!resumed) return@postDelayed
                val community = event.value as? Community ?: return@postDelayed
                if (community.communityName.isNotEmpty()) {
                    viewModel.onCommunitySelected(community)
                    viewModel.refresh()
                }
            }, 50L)
        }
        EventBus.observe("filter_debts_confirm", this) { event ->
            binding.root.postDelayed({
                if (!resumed) return@postDelayed
                val debtsItem = event.value as? DebtsFilterItem ?: return@postDelayed
                viewModel.updateDebtsFilter(debtsItem)
                viewModel.refresh()
            }, 50L)
        }
        // The count is pushed to both filter layouts, even though at most one of them is visible.
        viewModel.selectedCount.observe(this) {
            binding.layoutFilterThree.filterBusiness.setCount(it)
            binding.layoutFilterFour.filterBusiness.setCount(it)
        }
        binding.layoutFilterFour.filterWorkOrderType.setOnDebouncedClickListener {
            // Marks the popup as showing; the dismiss listener on the popup sets it back to false.
            viewModel.rangePopupShowing.setValue(true)
            systemClassifyPopWindow.showAsDropDown(it)
        }
    }

    override fun unbind() {
    }

    override fun onDestroyView() {
        // Released before super and then nulled, so a late loadUrl emission does nothing through
        // the safe call.
        webSession?.release()
        webSession = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The page and its web view are set up only on the first resume.
        if (firstResume) {
            firstResume = false
            // OrgInfo is built only when organizationInfo is non-empty; organizationCode may still
            // be null inside it.
            val orgInfo = if (!organizationInfo.isNullOrEmpty())
                OrgInfo(organizationCode, organizationInfo) else null
            viewModel.setupWithType(pageType, orgInfo, this)
            initWebView()
            // Registered once thanks to the firstResume guard, with this fragment as lifecycle
            // owner.
            viewModel.loadUrl.observe(this) {
                Logger.info(simpleName, "loadUrl:$it")
                showLoading()
                webSession?.load(it)
            }
            viewModel.observeFilterData(this)
        }
    }

    /**
     * Built on the first work-order-type click; needs an attached activity.
     */
    val systemClassifyPopWindow: TaskCompleteFilterPopWindow by lazy {
        TaskCompleteFilterPopWindow(
            activity = requireActivity(),
            filterHandler = SystemClassifyFilterModel(),
            callback = FilterCallback(this),
        ).apply {
            setOnDismissListener { viewModel.rangePopupShowing.setValue(false) }
        }
    }

    private class FilterCallback(private val fragment: DataBoardPageFragment) : FilterActionListener {
        override fun onReset() {
            Logger.debug(fragment.simpleName, "userResetAllFilterData")
            // Reset closes the popup and clears the classify selection with null, while confirm
            // passes the current selection without dismissing here.
            fragment.systemClassifyPopWindow.dismiss()
            fragment.viewModel.onClassifySelected(null)
        }

        override fun onConfirm() {
            Logger.debug(fragment.simpleName, "userConfirmChooseFilters")
            fragment.viewModel.onClassifySelected(fragment.systemClassifyPopWindow.getSelectedClassify())
        }

        override fun onCancel() {
            // Cancel only logs; the selection in the view model stays as it was.
            Logger.debug(fragment.simpleName, "userCancelChooseFilters")
        }
    }
}
