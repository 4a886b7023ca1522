/*
 * Shows a paged list of visitor records as cards and reloads it when a community is picked or a
 * visitor_update event arrives. The view model backs both the data binding and the page
 * controller, which fetches pages through viewModel::request. initData hands the controller to the
 * view model before any reload is asked for. A result with code 200 carries the chosen community.
 * The activity stores it, moves the tab indicator back to the first tab, calls resetAll, and then
 * reloads.
 */
package com.belberio.norvatro.work.visitor

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityVisitorListBinding
import com.belberio.norvatro.work.visitor.bean.VisitorListItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.flow.map
import res.R
import android.view.View
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/visitor_access/list")
class VisitorListActivity: BaseActivity(), PageView, ToolbarHost {

    private val viewModel by viewModels<VisitorListViewModel>()

    private val binding: ActivityVisitorListBinding by lazy {
        ActivityVisitorListBinding.inflate(layoutInflater).apply {
            this.viewModel = this@VisitorListActivity.viewModel
            this.lifecycleOwner = this@VisitorListActivity
        }
    }

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Each debounced click only flips the filter view's checked state.
        binding.filterView.setOnDebouncedClickListener {
            it.isChecked = !it.isChecked
        }
    }

    override fun initData() {
        // Reading pageController here creates it on first access, so it is bound before the first
        // reloadPage below.
        viewModel.initialize(pageController)
        // Only results with code 200 are handled, and filterEmptyResult drops the empty ones
        // before they are mapped.
        results.onResult(200)
            .filterEmptyResult()
            // Builds the selected community from the returned extras
            .map {
                // Missing extras become empty strings, so a Community is still built, for example
                // with an empty id and name.
                val communityId = it.getStringExtra("communityId").orEmpty()
                val communityName = it.getStringExtra("community_name").orEmpty()
                Community(communityId, communityName)
            }
            .collectIn(lifecycleScope) {
                // The new community is set and the tab state reset before the reload, so the
                // reload runs against the updated state.
                viewModel.setCommunity(it)
                resetTabState()
                viewModel.reloadPage()
            }

        // Any visitor_update event posted while this activity is the observing owner triggers a
        // full reload.
        EventBus.observe("visitor_update", this) { viewModel.reloadPage() }
        // Initial load, which runs once the controller has been passed to the view model.
        viewModel.reloadPage()
    }

    private fun resetTabState() {
        // Index 0 is the first tab, so the indicator returns there when the community changes.
        binding.tabMeterType.setIndicator(0)
        viewModel.resetAll()
    }

    private val pageController by lazy {
        // Binds the page view with a state view that shows visitor_list_state_text and uses
        // viewModel::request to fetch the data.
        binding.pageView.bindPage(
            StateDataPageInit(createStateView { getString(R.string.visitor_list_state_text) }),
            viewModel::request
        ).apply {
            // Only models whose item is a VisitorListItem become VisitorListCard, and this factory
            // returns null for every other model.
            dataProvider.cardFactory = object : CardFactory {
                @Suppress("UNCHECKED_CAST")
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? =
                    if (cardModel.item is VisitorListItem) {
                        // The cast is unchecked, but the item type test above guards it.
                        VisitorListCard(cardModel as CardModel<VisitorListItem>, groupViewModel) as CardItem<CardModel<*>>
                    } else {
                        null
                    }
            }
        }
    }
}
