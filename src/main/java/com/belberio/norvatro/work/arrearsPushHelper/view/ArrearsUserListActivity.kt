/*
 * Hosts a paged list whose loading is handed to the view model. The page controller binds the
 * layout's pageView to viewModel.requestPage, and initData gives that controller to the view model
 * before any refresh runs. Community and decorate selections arrive as activity results, are
 * pushed into the view model, and each one refreshes the data source. A filter event on the event
 * bus sets the filter view's checked state. The companion extensions expose the lazy binding, view
 * model and controller to these lambdas.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.page.nested.NestedPageHelper
import app.report.ReportManager
import app.service.lazy.ProviderLazy
import ui2.PageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsUserListViewModel
import com.belberio.norvatro.work.databinding.ActivityArrearsUserListBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.flow.map

@Route(path = "/work/arrears/push/go/list")
class ArrearsUserListActivity : BaseActivity(), PageView {

    /**
     * Inflated on first access. The view model and lifecycle owner are set here so the layout's
     * bindings follow the view model with this activity's lifecycle.
     */
    private val bindingLazy = lazy {
        ActivityArrearsUserListBinding.inflate(layoutInflater).apply {
            viewModel = viewModelOf()
            lifecycleOwner = this@ArrearsUserListActivity
        }
    }
    val binding by bindingLazy

    val viewModel by viewModels<ArrearsUserListViewModel>()

    /**
     * Created on first use. Calling bindingOf here also forces the binding to inflate. The lambda
     * forwards each page request and its callback to the view model.
     */
    private val pageControllerLazy = lazy {
        StateDataPageInit(createStateView()).run {
            bindingOf().pageView.bindPage(this) { pageParam, callback ->
                viewModelOf().requestPage(pageParam, callback)
            }
        }
    }
    private val pageController by pageControllerLazy

    override fun initView() {

    }

    private val communityServiceLazy =
        ProviderLazy<ICommunityService>(path = null, providerClass = ICommunityService::class)
    private val communityService by communityServiceLazy

    override fun initData() {
        // Assigned first so the view model already holds the controller when the refreshes below
        // run.
        viewModelOf().pageController = pageControllerOf()
        communityService.getCommunity()?.let {
            viewModelOf().onCommunityChanged(it)
        }
        // Visibility is read once here from the current value, and a null or false value hides
        // both views. Later community changes do not update these two views from this code.
        bindingOf().pageView.isVisible = viewModelOf().hasCommunity.value == true
        bindingOf().clTopContent.isVisible = viewModelOf().hasCommunity.value == true
        // Community picker result
        results.onResult(291).filterEmptyResult().map {
            // A missing extra becomes an empty string, so every non-empty result still produces a
            // Community.
            Community(
                it.getStringExtra("communityId").orEmpty(),
                it.getStringExtra("community_name").orEmpty()
            ).apply {
                // A different community invalidates the chosen decorate filter
                if (communityId != viewModelOf().communityId.value) {
                    viewModelOf().onDecorateResultSelected(null)
                }
            }
        }.collectIn(lifecycleScope) {
            viewModelOf().onCommunityChanged(it)
            pageControllerOf().dataSource.refresh()
        }
        // Decorate picker result
        results.onResult(101).filterEmptyResult().map {
            // A missing or differently typed extra becomes null, which is passed on just like the
            // null used above to drop the decorate selection.
            it.getSerializableExtra("resultDataChoiceDecorate") as? ChoiceDecorateResultBean
        }.collectIn(lifecycleScope) {
            viewModelOf().onDecorateResultSelected(it)
            pageControllerOf().dataSource.refresh()
        }

        // This is the initial load. The two result collectors refresh again after each later
        // selection.
        pageControllerOf().dataSource.refresh()
        EventBus.observe("arrears_filter", this) { onFilterEvent(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onFilterEvent(event: ConsumableEvent) {
        // A payload of any other type yields null, which leaves the filter unchecked.
        val filters = event.value as? MutableList<ArrearsFilterModel>
        // Checked when any child of any filter group is selected. For example, groups [[a, b], [c
        // selected]] check it, while a null child list counts as empty.
        bindingOf().tvFilter.isChecked =
            filters?.flatMap { it.child?.toList().orEmpty() }?.firstOrNull { it.selected } != null
    }

    override fun getView(): View {
        return binding.root
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this activity reports the page again.
        ReportManager.trackPage(
            this,
            "x15001001"
        )
    }

    companion object {
        private fun ArrearsUserListActivity.pageControllerOf(): NestedPageHelper {
            return pageController
        }

        private fun ArrearsUserListActivity.bindingOf(): ActivityArrearsUserListBinding {
            return binding
        }

        private fun ArrearsUserListActivity.viewModelOf(): ArrearsUserListViewModel {
            return viewModel
        }
    }
}
