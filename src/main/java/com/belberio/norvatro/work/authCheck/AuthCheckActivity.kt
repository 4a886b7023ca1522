/*
 * Shows the auth-check list page, with a paged list that the view model loads, a community picker,
 * a filter menu and a search entry. The page controller is built lazily from the view binding and
 * handed to the view model in initData. A community picked under request code 291 is filtered by
 * filterEmptyResult, turned into a Community and passed to updateCommunity. An auth_check_refresh
 * event reloads the list.
 */
package com.belberio.norvatro.work.authCheck

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityAuthCheckListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.logTag
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import event.EventBus
import kotlinx.coroutines.flow.map
import ui2.PageView
import app.service.lazy.ProviderLazy
import app.report.ReportManager
import ui.setOnDebouncedClickListener

@Route(path = "/work/auth_check/go/list")
class AuthCheckActivity : BaseActivity(), PageView {
    private val viewModel: AuthCheckViewModel by viewModels()

    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    private val viewBinding: ActivityAuthCheckListBinding by lazy {
        // Inflated once on first access, with the view model and this activity as lifecycle owner,
        // so the layout bindings can observe LiveData.
        ActivityAuthCheckListBinding.inflate(layoutInflater).apply {
            viewModel = this@AuthCheckActivity.viewModel
            lifecycleOwner = this@AuthCheckActivity
        }
    }

    /**
     * Built on first use; an empty list shows the auth_check_list_empty text, and each page
     * request is passed with its callback to requestPage.
     */
    private val pageController by lazy {
        viewBinding.pageView.bindPage(
            StateDataPageInit(
                createStateView(),
                emptyStateFactory(getString(StringIds.auth_check_list_empty))
            )
        ) { params, callback -> viewModel.requestPage(params, callback) }
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // With one community or none, the click is only reported to analytics and no picker opens.
        viewBinding.choiceCommunity.setOnClickListener {
            // 只有一个项目时无需切换
            if (communityService.getCommunityCount() <= 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // Opens the community picker under request code 291, which initData listens for.
            ARouter.getInstance()
                .build("/work/assets/community/select")
                .navigation(this, 291)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Starts the segment control at its first index.
        viewBinding.segmentView.setIndicator(0)
        viewBinding.filterView.setOnDebouncedClickListener {
            viewModel.showFilterMenu(it)
        }
        viewBinding.btnSearch.setOnDebouncedClickListener {
            ARouter.getInstance().build("/work/auth_check/go/search").navigation()
        }
    }

    override fun initData() {
        viewModel.initController(pageController)
        results.onResult(291).filterEmptyResult().map {
            // Missing extras fall back to empty strings before the Community is built.
            val id = it.getStringExtra("communityId").orEmpty()
            val name = it.getStringExtra("community_name").orEmpty()
            Community(id, name)
        }.collectIn(lifecycleScope) {
            viewModel.updateCommunity(it)
        }

        // Reloads the list whenever an auth_check_refresh event reaches this lifecycle owner.
        EventBus.observe("auth_check_refresh", this) {
            Logger.d(logTag, "EVENT_AUTH_CHECK_REFRESH")
            viewModel.refresh()
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun onStart() {
        super.onStart()
        // Reports a page view on every start, including returns from the picker or search screens.
        ReportManager.trackPage(this, "x04005002")
    }
}
