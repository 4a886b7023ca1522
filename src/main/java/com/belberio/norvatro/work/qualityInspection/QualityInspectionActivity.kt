/*
 * Hosts a tabbed, paged list of quality inspection items, opened through the router path. The
 * activity binds its layout to QualityInspectionListViewModel and hands the page controller to it
 * in initData; the page view then asks the view model for each page through requestPage. Tab
 * selection, a community returned with result code 200, and the inspection-success event all feed
 * into the view model. The view model's tab list and page status flow back here and are observed
 * to rebuild the tabs and show status.
 */
package com.belberio.norvatro.work.qualityInspection

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import card.QualityInspectionCard
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityQualityInspectionListBinding
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionItem
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem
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
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.google.android.material.tabs.TabLayout
import event.EventBus
import kotlinx.coroutines.flow.map
import prompt.StatusPrompt
import app.res.StringIds
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/quality_inspection")
class QualityInspectionActivity : BaseActivity(), PageView, ToolbarHost {

    private val viewModel: QualityInspectionListViewModel by viewModels()

    /**
     * Inflated lazily on first access. Setting the view model and lifecycle owner lets layout
     * expressions observe its LiveData.
     */
    private val viewBinding by lazy {
        ActivityQualityInspectionListBinding.inflate(layoutInflater).apply {
            viewModel = this@QualityInspectionActivity.viewModel
            lifecycleOwner = this@QualityInspectionActivity
        }
    }

    /**
     * Created on first use in initData. Each page request goes to viewModel.requestPage with the
     * paging parameter and a callback for it to complete.
     */
    private val pageController by lazy {
        with(viewBinding.pageView) {
            val stateViewFactory = createStateView { getString(StringIds.empty_tip) }
            val infoViewFactory = emptyStateFactory(getString(StringIds.empty_tip))
            bindPage(StateDataPageInit(stateViewFactory, infoViewFactory)) { param, callback ->
                viewModel.requestPage(param, callback)
            }.apply {
                // A model whose item is a QualityInspectionItem becomes a QualityInspectionCard,
                // and any other item yields null. The type check is what makes the unchecked casts
                // hold.
                dataProvider.cardFactory = object : CardFactory {
                    @Suppress("UNCHECKED_CAST")
                    override fun createItem(
                        cardModel: CardModel<*>,
                        groupViewModel: CardGroupViewModel
                    ): CardItem<CardModel<*>>? {
                        return when (cardModel.item) {
                            is QualityInspectionItem -> QualityInspectionCard(
                                cardModel as CardModel<QualityInspectionItem>,
                                groupViewModel
                            ) as CardItem<CardModel<*>>
                            else -> null
                        }
                    }
                }
            }
        }
    }

    /**
     * Every tab built below carries its QualityInspectionTabItem as its tag. A tab without one is
     * ignored, and reselecting a tab does nothing.
     */
    private val tabSelectListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? QualityInspectionTabItem)?.let {
                    viewModel.onTabSelected(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    fun getPageView() = viewBinding.pageView

    override fun getView() = viewBinding.root

    override fun initView() {
        viewBinding.indicator.addOnTabSelectedListener(tabSelectListener)
    }

    override fun initData() {
        viewModel.initialize(pageController)

        viewModel.pageStatus.observe(this) { statusCode ->
            Logger.d(simpleName, "pageStatus ${StatusCode.nameOf(statusCode)}")
            // For status 7, a prompt whose click calls refreshTabs is shown instead of the usual
            // status handling.
            if (statusCode != 7) {
                handleStatus(statusCode!!)
            } else {
                StatusPrompt.show(this, listener = View.OnClickListener { viewModel.refreshTabs() })
            }
        }

        // Only results with code 200 that carry data are kept. A missing extra becomes an empty
        // string rather than null.
        results.onResult(200).filterEmptyResult().map {
            Community(
                it.getStringExtra("communityId") ?: "",
                it.getStringExtra("community_name") ?: ""
            )
        }.collectIn(lifecycleScope) { community ->
            viewModel.setCommunity(community)
        }

        viewModel.tabItems.observe(this) { items ->
            if (!items.isNullOrEmpty()) {
                // Clearing first stops a repeated emission from duplicating tabs. A null or empty
                // list leaves the current tabs as they are.
                viewBinding.indicator.removeAllTabs()
                items.forEach { item ->
                    viewBinding.indicator.addTab(viewBinding.indicator.newTab().setText(item.displayText).setTag(item))
                }
                // 默认选中第一个
                viewBinding.indicator.setScrollPosition(0, 0F, true)
                viewBinding.indicator.selectTab(viewBinding.indicator.getTabAt(0))
            }
        }

        // The subscription is tied to this activity as lifecycle owner, and any success event
        // reloads the list.
        EventBus.observe("event_quality_inspect_success", this) {
            viewModel.refresh()
        }
    }

    /**
     * Supplies the bound toolbar to ToolbarHost.
     */
    override fun getToolbar() = viewBinding.toolbar
}
