/*
 * Shows the parking monthly-card list as tabs over a paged card list, working with
 * HandleMonthlyCardViewModel. The page controller sends each page request to viewModel.request and
 * builds a HandleMonthlyCardItemViewModel for each MonthlyCardListItem. initData attaches that
 * controller, then wires status codes, returned community choices, tab lists and EventBus events
 * into the view model. Tabs from tabsLiveData rebuild the TabLayout, and a tab selection goes back
 * to viewModel.onTabChange.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.belberio.lib.utils.extensions.logTag
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardListBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardListItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardTabItem
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardItemViewModel
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.mixc.StateDataPageView
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.google.android.material.tabs.TabLayout
import dialog.DialogHelper
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.flow.map
import app.res.DrawableRes
import com.belberio.norvatro.work.StringIds

@Route(path = "/work/go/parking_monthly_card/list")
class HandleMonthlyCardListActivity : BaseActivity(), ToolbarHost, PageView {
    fun getPageView(): StateDataPageView {
        return binding.pageView
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun getView(): View {
        return binding.root
    }

    /**
     * The data-binding layout gets the view model and this activity as lifecycle owner, so bound
     * expressions can observe LiveData; both delegates are lazy, so their order does not matter.
     */
    private val binding by lazy {
        ActivityHandleMonthlyCardListBinding.inflate(layoutInflater).apply {
            viewModel = this@HandleMonthlyCardListActivity.viewModel
            lifecycleOwner = this@HandleMonthlyCardListActivity
        }
    }

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.indicator.addOnTabSelectedListener(tabSelectListener)
    }

    private val viewModel by viewModels<HandleMonthlyCardViewModel>()

    /**
     * Created on first access, which is the attach call in initData. The binding lambda forwards
     * each page request's param and callback unchanged to viewModel.request.
     */
    private val pageController by lazy {
        val stateController = createStateView()
        val errorInfo = emptyStateFactory(this.getString(StringIds.emptyHint), DrawableRes.emptyIcon)
        val pageInit = StateDataPageInit(stateController, errorInfo)
        binding.pageView.bindPage(pageInit) { param, callback ->
            viewModel.request(param, callback)
        }.apply {
            dataProvider.cardFactory = object : CardFactory {
                @Suppress("UNCHECKED_CAST")
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    // Items of any other type get null, so this factory builds cards only for
                    // MonthlyCardListItem; the unchecked cast is guarded by the is check.
                    return if (cardModel.item is MonthlyCardListItem) {
                        HandleMonthlyCardItemViewModel(
                            cardModel as CardModel<MonthlyCardListItem>,
                            groupViewModel
                        ) as CardItem<CardModel<*>>
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun initData() {

        viewModel.attach(pageController)

        viewModel.stateCode.observe(this) { code -> onPageStatusChanged(code) }
        // A returned intent passes through onResult(200) and filterEmptyResult before it becomes a
        // Community; a missing communityId or community_name becomes an empty string through
        // orEmpty.
        results
            .onResult(200)
            .filterEmptyResult()
            .map { intent ->
                val id = intent.getStringExtra("communityId").orEmpty()
                val name = intent.getStringExtra("community_name").orEmpty()
                Community(id, name)
            }
            .collectIn(lifecycleScope, ::selectCommunity)

        viewModel.tabsLiveData.observe(this) { tabs -> showTabs(tabs) }

        // Retry reloads the current data source, while the two events below rerun
        // onCommunityChanged with the community last held in communityLiveData, which may be null.
        EventBus.observe("monthly_card_retry", this) { _ ->
            pageController.dataSource.refresh()
        }

        EventBus.observe("monthly_card_data_refresh", this) {
            viewModel.onCommunityChanged(viewModel.communityLiveData.value)
        }
        EventBus.observe("event_delete_bill_success", this) {
            viewModel.onCommunityChanged(viewModel.communityLiveData.value)
        }
    }

    private fun onPageStatusChanged(code: Int?) {
        Logger.d(logTag, "pageStatus ${StatusCode.nameOf(code)}")
        when (code) {
            // offers a retry that reloads the tabs
            7 -> {
                DialogHelper.showConfirm(
                    context = this,
                    btnConfirmClick = ::onRetryClick,
                )
            }
            // shows the empty-data notice
            6 -> {
                DialogHelper.showNotice(
                    context = this,
                    imageRes = DrawableRes.emptyIcon,
                    content = this.getString(StringIds.emptyHint)
                )
            }
            else -> {
                // Codes other than 6 and 7 go to handleStatus; a null code throws at the non-null
                // assertion.
                handleStatus(code!!)
            }
        }
    }

    /**
     * The clicked view is ignored; retry always reloads the tab list rather than the current page.
     */
    private fun onRetryClick(v: View) {
        viewModel.freshTabs()
    }

    private fun selectCommunity(community: Community) {
        viewModel.onCommunityChanged(community)
    }

    private fun showTabs(tabs: List<MonthlyCardTabItem>?) {
        // Null or empty lists only hide the indicator and leave any existing tabs in place.
        binding.indicator.isVisible = !tabs.isNullOrEmpty()
        if (!tabs.isNullOrEmpty()) {
            binding.indicator.removeAllTabs()
            // Each tab keeps its MonthlyCardTabItem as its tag, and tabSelectListener reads that
            // tag back.
            tabs.forEach { tab ->
                binding.indicator.addTab(
                    binding.indicator.newTab()
                        .setText(tab.getTabTitle())
                        .setTag(tab)
                )
            }
            // Once the tabs are rebuilt, the first tab ends up selected, and that selection goes
            // through tabSelectListener to viewModel.onTabChange.
            binding.indicator.setScrollPosition(0, 0f, true)
            binding.indicator.selectTab(binding.indicator.getTabAt(0))
        }
    }


    private val tabSelectListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs with no MonthlyCardTabItem tag are ignored. Reselecting a tab does nothing,
                // so tapping the current tab never reloads.
                val data = tab?.tag as? MonthlyCardTabItem
                if (data != null) {
                    viewModel.onTabChange(data)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        }
    }

    companion object
}
