/*
 * Shows a paged list of knowledge items that the view model loads page by page. The page
 * controller is built lazily. It wraps a state view with an empty-state hint, routes each page
 * request to viewModel.requestPage, and installs a card factory that builds cards only for
 * KnowledgeItem models. initData hands that controller to the view model. It also turns returned
 * results for request code 291 into a Community for onCommunityChanged.
 */
package com.belberio.norvatro.work.knowledge

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityKnowledgeBinding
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
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.map
import app.report.ReportManager
import app.res.StringIds
import ui2.PageView

@Route(path = "/work/go/knowledge/main")
class KnowledgeActivity : BaseActivity(), PageView {

    /**
     * Setting viewModel and lifecycleOwner lets layout binding expressions read the view model
     * under this activity's lifecycle.
     */
    private val binding: ActivityKnowledgeBinding by lazy {
        ActivityKnowledgeBinding.inflate(layoutInflater).apply {
            viewModel = this@KnowledgeActivity.viewModel
            lifecycleOwner = this@KnowledgeActivity
        }
    }

    private val viewModel: KnowledgeViewModel by viewModels()

    /**
     * First touched in initData through bindController, which also forces the binding to inflate,
     * because bindPage needs binding.pageView.
     */
    private val pageController by lazy {
        val stateController = createStateView()
        StateDataPageInit(stateController, emptyStateFactory(getString(StringIds.emptyHint)))
            .let {
                binding.pageView.bindPage(it) { param, callback ->
                    viewModel.requestPage(param, callback)
                }
            }
            .also { pageController ->
                pageController.dataProvider.cardFactory = object : CardFactory {
                    override fun createItem(
                        cardModel: CardModel<*>,
                        groupViewModel: CardGroupViewModel,
                    ): CardItem<CardModel<*>>? {
                        // Returning null means this factory builds no card for any other item
                        // type.
                        if (cardModel.item !is KnowledgeItem) {
                            return null
                        }
                        @Suppress("UNCHECKED_CAST")
                        return create(cardModel, groupViewModel) as CardItem<CardModel<*>>
                    }
                }
            }
    }

    override fun getView(): View = binding.root

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // TopSpacingDecoration adds a fixed gap above every row of the list.
        binding.pageView.pullPageView.recyclerView.addItemDecoration(TopSpacingDecoration())
    }

    override fun initData() {
        viewModel.bindController(pageController)

        // a returned result carries the picked community
        results.onResult(291)
            .filterEmptyResult()
            .map { data ->
                Community(
                    data.getStringExtra("communityId").orEmpty(),
                    data.getStringExtra("community_name").orEmpty(),
                )
            }
            .collectIn(lifecycleScope) {
                // Missing extras become empty strings through orEmpty, so a Community is still
                // passed on even when the result lacks an id or a name.
                viewModel.onCommunityChanged(it)
            }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from another screen also sends the event.
        ReportManager.trackEvent(this, "x08001001")
    }
}
