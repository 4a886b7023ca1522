/*
 * Shows a paged list of communities, lets the user pick one and returns it to the caller. At start
 * the refresh layout triggers a first-page load, and scrolling triggers load-more. Both use
 * requestCommunities, which reads the adapter's pageInfo, so refresh resets that state before
 * requesting. A choice from a list tap, or one returned by the search screen opened with request
 * code 0X67, always goes through selectCommunity. That method sets result code 0XC9, either caches
 * the community or posts an event, and finishes.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.ListWithTabsBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import event.ConsumableEvent
import event.EventBus
import ui.setOnDebouncedClickListener
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import work.adapter.CommunityAdapter
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/assets/community/select")
class CommunitySwitchActivity : BaseActivity(), ToolbarHost, PageView {

    private val viewBinding by lazy { ListWithTabsBinding.inflate(layoutInflater) }

    /**
     * Filled from the route extra "community_all"; when true, an "all communities" entry is put at
     * the top of the first page.
     */
    @JvmField
    @Autowired(name = "community_all")
    var communityAll = false

    /**
     * Filled from the route extra "from" and sent as menuCode with every list request.
     */
    @JvmField
    @Autowired(name = "from")
    var from: String? = null

    private val apiService: HouseWorkApi by lazy {
        NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    /**
     * Listeners are attached once, when the adapter is first created; a click maps the position
     * straight into the adapter's current data.
     */
    private val adapter: CommunityAdapter by lazy {
        CommunityAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            setOnItemClickListener { _, _, position ->
                this@CommunitySwitchActivity.selectCommunity(this.data[position])
            }
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): CoordinatorLayout = viewBinding.root

    override fun initView() {
        setupRefreshAndList()
        viewBinding.imageView.setOnDebouncedClickListener {
            ARouter.getInstance().build("/work/assets/community/search")
                .navigation(this, 0X67)
        }
    }

    fun unbindFrom() = Unit

    private fun setupRefreshAndList() {
        viewBinding.refreshLayout.setOnRefreshListener { refresh() }
        viewBinding.recyclerView.adapter = adapter
        // Posted so that the spinner and the first load start from the view's message queue, not
        // during initView itself.
        viewBinding.refreshLayout.post {
            viewBinding.refreshLayout.isRefreshing = true
            this@CommunitySwitchActivity.refresh()
        }
    }

    private fun refresh() {
        Logger.debug(logTag(), "fresh")
        // Paging state is reset before requestCommunities reads adapter.pageInfo, so a
        // pull-to-refresh starts the list over.
        adapter.resetPaging()
        showLoading()
        requestCommunities()
    }

    private fun loadMore() {
        Logger.debug(logTag(), "loadMore")
        // Unlike refresh, this neither resets paging nor shows the loading view; it requests
        // whatever page pageInfo holds now.
        requestCommunities()
    }

    private fun requestCommunities() {
        lifecycleScope.launch {
            val listResponse =
                apiCall {
                    apiService.communityList(
                        menuCode = from,
                        pageNum = adapter.pageInfo.pageNum,
                        pageSize = adapter.pageInfo.pageSize
                    )
                }
            // The spinner is cleared whether the call succeeded or failed.
            viewBinding.refreshLayout.isRefreshing = false
            if (listResponse.isSuccess) {
                val response = listResponse.data
                // Copied into a mutable list so the "all" entry can be inserted; if the response
                // has no data, this stays null and nothing is inserted.
                val communityList = response?.data?.toMutableList()
                // On the first page the "all communities" entry goes on top
                if (communityAll && adapter.pageInfo.pageNum == 1 && communityList != null) {
                    communityList.add(0, Community.getAllCommunity())
                }

                // The page count and items go to the adapter, and showEmpty is passed as its
                // callback.
                adapter.loadDataAndPage(listResponse.data?.pageCount, communityList) {
                    showEmpty()
                }

            } else {
                Logger.error(logTag(), "communityList failed:${listResponse.message}")
                // The full error view with retry is shown only when the callback reports true;
                // otherwise the failure is only logged.
                adapter.checkIsFirstPage {
                    if (it) {
                        // Retry reloads from scratch through refresh and records the click for
                        // Sensors tracking.
                        showError(null, true) { view ->
                            refresh()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }
                }
            }
        }
    }

    private fun selectCommunity(community: Community) {
        val data = Intent()
            .putExtra("communityId", community.communityId)
            .putExtra("community_name", community.communityName)
            .putExtra("property_form", community.propertyForm ?: BusinessType.UNKNOWN.value)
            .putExtra("community", community)
        // 0XC9 is also the result code onActivityResult accepts from the search screen.
        setResult(0XC9, data)
        // 缓存选择的小区
        if (!community.isAllCommunity) {
            (ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService)
                .setFirstCommunity(community)
        } else {
            // The "all" entry is not cached; it is broadcast as a consumable event under
            // "config_community_switch" instead.
            EventBus.post("config_community_switch", ConsumableEvent(data = community))
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the search request (0X67) with code 0XC9 are handled. Missing extras
        // become empty strings and UNKNOWN, and the rebuilt Community then takes the same
        // selectCommunity path, which ends this screen too.
        if (requestCode == 0X67 && resultCode == 0XC9) {
            val property_form =
                data?.getIntExtra(
                    "property_form",
                    BusinessType.UNKNOWN.value
                ) ?: BusinessType.UNKNOWN.value
            val community =
                Community(
                    communityId = data?.getStringExtra("communityId").orEmpty(),
                    communityName = data?.getStringExtra("community_name").orEmpty(),
                    propertyForm = property_form
                )
            Logger.info(logTag(), "community:$community")
            selectCommunity(community)
        }
    }
}
