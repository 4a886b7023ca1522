/*
 * Connects the meter reading screen to one MeterReadViewModel. initView injects the route extras
 * and hooks the clicks to view model methods. initData observes the view model's LiveData, passes
 * it the page controller and the injected community, and listens for picker results and refresh
 * events. Page loads go through pageController, whose loader forwards each request to
 * viewModel.request. initData reads the injected community fields, so it relies on initView's
 * inject having run first.
 */
package com.belberio.norvatro.work.meterRead

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityMeterReadBinding
import event.EventBus
import kotlinx.coroutines.flow.map
import ui2.PageView

/**
 * The meter reading list of a community: water or electricity meters, optionally only those not
 * read this month; a meter's card opens its reading dialog, the search icon the meter search, and
 * "提交计费" hands the month's readings to billing.
 */
@Route(path = "/work/go/meter_read/main")
class MeterReadActivity : BaseActivity(), PageView {

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "communityName")
    @JvmField
    var communityName: String? = null

    /**
     * viewModels() scopes it to the activity, so the binding, the click handlers and the page
     * loader share one instance.
     */
    private val viewModel: MeterReadViewModel by viewModels()

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout update the views.
     */
    private val binding: ActivityMeterReadBinding by lazy {
        ActivityMeterReadBinding.inflate(layoutInflater).apply {
            viewModel = this@MeterReadActivity.viewModel
            lifecycleOwner = this@MeterReadActivity
        }
    }

    /**
     * Binding happens on first access, and each page load passes its parameter and callback
     * straight to viewModel.request.
     */
    private val pageController by lazy {
        binding.pageView.bindPage(StateDataPageInit(createStateView())) { param, callback ->
            viewModel.request(param, callback)
        }
    }

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.toolbar.title = getString(R.string.meter_read_title)
        binding.segmentTab.setTab(viewModel.createMeterTabs())
        binding.tvCommunity.setOnClickListener(viewModel::openCommunitySelect)
        binding.rbUnread.setOnClickListener(viewModel::onReadStatusChecked)
        binding.btnSubmitBilling.setOnClickListener(viewModel::submitBilling)
        binding.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/work/go/meter_read/search").navigation(this)
        }
    }

    override fun initData() {
        viewModel.communityData.observe(this) { binding.tvCommunity.text = it?.communityName }
        // A null value hides the button just like false.
        viewModel.submitBillingEnabled.observe(this) { binding.btnSubmitBilling.isVisible = it == true }
        viewModel.submitBillingResult.observe(this) { result ->
            result?.submitMessage?.let { app.util.ToastHelper.showToast(it) }
            // Any submit result refreshes the list, whether or not it carries a message.
            viewModel.refresh()
        }
        // Reading pageController here triggers its lazy binding; the community id and name may
        // still be null if the route carried none.
        viewModel.init(pageController, communityId, communityName)
        binding.segmentTab.setIndicator(viewModel.meterType)

        // the community picker answers under request code 291
        results.onResult(291)
            .filterEmptyResult()
            .map { data ->
                Community(data.getStringExtra("communityId").orEmpty(), data.getStringExtra("community_name").orEmpty())
            }
            .collectIn(lifecycleScope) { viewModel.updateCommunity(it) }
        // a reading recorded from a card or the detail page reloads the list
        EventBus.observe("event_meter_refresh", this) { viewModel.refresh() }
    }
}
