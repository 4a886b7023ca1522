/*
 * Backs a quality inspection list screen by holding the selected community, the mine/all index,
 * the metric tabs and the filter menu choice, and turning them into request parameters on a
 * NestedPageHelper. initialize must run first; it stores the helper, loads the filter options and
 * sets the all-community default, which fetches the metric tabs. Choosing a metric tab or a filter
 * item rewrites the helper's params and refreshes its data source. requestPage answers page loads,
 * and tabIndex picks both the list endpoint there and the metric endpoint in refreshTabs.
 */
package com.belberio.norvatro.work.qualityInspection

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.api.WorkApiService
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionItem
import com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.network.pageInfoToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.page.nested.NestedPageHelper

class QualityInspectionListViewModel : ViewModel() {

    /**
     * Stays null until initialize, so refresh and filter clicks before then change no request
     * parameters.
     */
    private var controller: NestedPageHelper? = null

    val communityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }
    /**
     * Reset to 0 by refresh and set to 7 when the metric tab fetch fails.
     */
    val pageStatus = MutableLiveData(0)

    val community = MutableLiveData<Community?>()
    /**
     * 0 selects the "my" endpoints and any other value the "all" endpoints; the segment tabs set 0
     * or 1 by their position.
     */
    private val tabIndex = MutableLiveData(0)
    val tabItems = MutableLiveData<List<QualityInspectionTabItem>>()
    val selectedTab = MutableLiveData<QualityInspectionTabItem?>()

    private val filterDataProvider by lazy {
        TopMenuDataProvider(arrayOf("quality_inspection_task_type")).setDefault()
    }
    val loading = MutableLiveData(false)
    val title = MutableLiveData(StringUtils.getString(StringIds.defaultFilterTitle))
    private var topMenuModel: TopMenuModel? = null

    fun initialize(controller: NestedPageHelper) {
        Logger.debug(TAG, "init")
        this.controller = controller
        filterDataProvider.fetch().collectIn(viewModelScope) {
            this@QualityInspectionListViewModel.filterDataProvider.applyDefaultSelection()
        }
        setCommunity(Community.getAllCommunity())
    }

    fun onCommunityClick(view: View) {
        Logger.debug(TAG, "onChoiceCommunity")
        // The selection screen opens only when there is more than one community, with request code
        // 200 and the all-community option enabled.
        if (communityService.getCommunityCount() > 1) {
            ContextUtils.findActivity(view.context)?.let {
                ARouter.getInstance()
                    .build("/work/assets/community/select")
                    .withBoolean("community_all", true)
                    .navigation(it, 200)
            }
        }
    }

    fun showFilterMenu(view: View) {
        // Held true while the popup is open and cleared by the dismiss callback.
        loading.value = true
        createBuilder()
            .setDataProvider(filterDataProvider)
            .onItemClick { anchor, controller, topModel ->
                title.value = topModel.title
                topMenuModel = topModel
                // With a null anchor the title and model still change, but the list is not
                // reloaded until a later refresh.
                anchor?.let {
                    controller?.dismiss()
                    this@QualityInspectionListViewModel.controller?.let { helper ->
                        helper.params["type"] = topMenuModel?.itemValue ?: ""
                        helper.dataSource.refresh()
                    }
                }
            }
            .onDismiss {
                loading.value = false
            }
            .createPopupWindow(view.context)
            .show(view)
    }

    fun onTabSelected(tab: QualityInspectionTabItem) {
        Logger.debug(TAG, "onTabChange $tab")
        selectedTab.value = tab
        refresh()
    }

    fun requestPage(param: PageParam, response: PageResultListener) {
        Logger.debug(TAG, "request ${param.pageContext}")
        viewModelScope.launch {
            // The call runs on the IO dispatcher and the result is handled back on the main thread
            // of viewModelScope, where the listener is invoked.
            val v = withContext(Dispatchers.IO) {
                apiCall {
                    if (tabIndex.value == 0) {
                        WorkApiService.getInstance().listMyQualityInspections(HashMap<String, Any?>(param.pageContext))
                    } else {
                        WorkApiService.getInstance().listAllQualityInspections(HashMap<String, Any?>(param.pageContext))
                    }
                }
            }
            if (v.isOk) {
                val pageInfo = v.data
                // A successful response with null data passes null to onSuccess.
                response.onSuccess(
                    pageInfo?.pageInfoToPageModel<QualityInspectionItem>(
                        pageContext = HashMap<String, Any?>(param.pageContext)
                    )
                )
            } else {
                Logger.error(TAG, v.message)
                // network errors get their own page state
                val pageState = when (v.isNetworkError) {
                    true -> 2
                    false -> 1
                }
                // Empty text is used when the error message is null.
                response.onError(param.error(v.code, v.errorMessage.orEmpty(), pageState))
            }
        }
    }

    fun createSegmentTabs(): List<SegmentTabItem> {
        // Both tabs share this callback; switching between mine and all refetches the metric tabs
        // rather than reloading the list directly.
        val onSelect: (View, Int) -> Unit = { _, index ->
            this.tabIndex.value = index
            refreshTabs()
        }
        return listOf(
            SegmentTabItem(StringIds.tabMine, onSelect),
            SegmentTabItem(StringIds.tabAll, onSelect),
        )
    }

    fun setCommunity(community: Community?) {
        Logger.debug(TAG, "setCommunity $community")
        // A null community falls back to the all-community value, so this path never stores null.
        if (community != null) {
            this.community.value = community
        } else {
            this.community.value = Community.getAllCommunity()
        }
        refreshTabs()
    }

    /** 刷新页面 */
    fun refresh() {
        Logger.debug(TAG, "refresh")
        pageStatus.value = 0
        controller?.run {
            // Clearing first drops keys from the previous tab or community; for example, a
            // metricType from an earlier tab would otherwise persist after tabs are reloaded.
            params.clear()
            // An empty community id adds no communityIdList key, so the request is not filtered by
            // community.
            community.value?.communityId?.takeIf { it.isNotEmpty() }?.let {
                params["communityIdList"] = it
            }
            selectedTab.value?.let {
                params["metricType"] = it.metricType
            }
            // Every refresh restarts at page 1 with 10 items per page.
            params["pageNum"] = 1
            params["pageSize"] = 10
            params["type"] = topMenuModel?.itemValue ?: "0"
            dataSource.refresh()
        }
    }

    fun refreshTabs() {
        Logger.debug(TAG, "freshTabs")
        viewModelScope.launch {
            val v = withContext(Dispatchers.IO) {
                apiCall {
                    if (tabIndex.value == 0) {
                        // A null community id sends an empty list, but an empty id is still sent
                        // as one element, unlike refresh, which skips it.
                        WorkApiService.getInstance().getMyQualityMetrics(listOfNotNull(community.value?.communityId))
                    } else {
                        WorkApiService.getInstance().getAllQualityMetrics(listOfNotNull(community.value?.communityId))
                    }
                }
            }
            if (v.isOk) {
                // Success with null data keeps the previous tabs; new tabs do not reload the list
                // until one is selected.
                v.data?.let { tabItems.value = it }
            } else {
                pageStatus.value = 7
            }
        }
    }

    companion object {
        private const val TAG = "QualityInspectionListViewModel"
    }
}
