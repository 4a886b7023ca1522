/*
 * Backs a paged list of goods-pass records for one community, with a status-filter popup and
 * navigation to the add, detail and community-select screens. load() updates the apply-button flag
 * and reloads page one through fetchData(), and the adapter's load-more listener calls fetchData()
 * for later pages. Every request is built from shared state: community, selectedStatuses and
 * dateType. The status popup rewrites selectedStatuses and statusSelect, then calls load(). The
 * loading, hasMoreData and showEmptyState LiveData are driven only by fetchData().
 */
package com.belberio.norvatro.work.licence

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.licence.LicenceApi
import community.CommunityHolder
import kotlinx.coroutines.flow.flowOf
import menu.MenuModelFactory
import app.paging2.finishLoading
import app.paging2.pageNum
import app.paging2.setPageData
import app.report.ReportManager
import app.service.lazy.ProviderLazy
import app.util.ToastHelper

class GoodsLicenceViewModel: ViewModel() {

    val communityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)

    /** 协助列表是否展示申请入口 */
    val showAddButton = MutableLiveData(false)

    /** 筛选状态数据源 */
    val filterStatusData: List<LicenceComplexPassStatus> by lazy {
        // The order matters: the popup titles come from this list, and a chosen item's itemValue
        // is used as an index back into it.
        listOf(
            LicenceComplexPassStatus.OWNER_CONFIRMING,
            LicenceComplexPassStatus.OWNER_CONFIRM_EXPIRED,
            LicenceComplexPassStatus.READY_AUDIT,
            LicenceComplexPassStatus.REJECT,
            LicenceComplexPassStatus.UNUSED,
            LicenceComplexPassStatus.USED,
            LicenceComplexPassStatus.INVALID
        )
    }

    /** 小区选择 */
    val communityHolder = CommunityHolder()

    /** 正在加载标识 */
    val loading = MutableLiveData(false)

    /** 是否有更多数据 */
    val hasMoreData = MutableLiveData(true)

    /** 显示空状态 */
    val showEmptyState = MutableLiveData(true)

    companion object

    /** 列表适配器 */
    val adapter by lazy {
        LicenceRecordAdapter().apply {
            // Loads the next page without resetting; does nothing while no community is set.
            loadMoreModule.setOnLoadMoreListener {
                community.value?.let {
                    fetchData(it, false)
                }
            }
            setOnItemClickListener { _, view, position ->
                navigateToDetail(view, getItem(position))
            }
        }
    }

    /** 当前选中的状态列表 */
    private val selectedStatuses = MutableLiveData<ArrayList<Int>>()

    /** 已选筛选条件数量 */
    val statusSelect = MutableLiveData(0)

    val dateType = MutableLiveData(1)

    /**
     * Seeded once, at construction, from communityHolder. If it is null, load() only clears
     * loading and sends no request.
     */
    val community = MutableLiveData<Community>().apply {
        value = communityHolder.getCommunity()
    }

    private val topMenuDataProvider = TopMenuDataProvider()

    /** 筛选状态的展示文案 */
    fun filterStatusTitles(): Array<String> = filterStatusData.map { it.chnName }.toTypedArray()

    /** 点击小区 */
    fun onCommunitySelect(v: View) {
        // With one community or none there is nothing to choose, so no selector is opened.
        if (communityHolder.getCount() <= 1) return
        val activity = v.context
        // Navigating with a request code needs an Activity, so other contexts are ignored.
        if (activity !is Activity) return
        ARouter.getInstance().build("/work/assets/community/select")
            .navigation(activity, 291)
    }

    /** 导航到执行详情 */
    fun navigateToDetail(view: View, record: LicenceRecord) {
        ReportManager.trackEvent(view.context, "x11001004")
        ARouter.getInstance().build("/work/go/goods/detail")
            .withSerializable("key_licence_record", record)
            .withString("passId", record.passId)
            .navigation(view.context)
    }

    /** 刷新协助申请入口状态并重新加载列表 */
    fun load() {
        // Rechecked on every load, so the flag follows the current community service state.
        showAddButton.value = communityService.isCommunityValid("assist_apply")
        community.value?.also {
            fetchData(it)
        } ?: run {
            loading.value = false
        }
    }

    /** 点击状态筛选 */
    fun onStatusSelect(v: View) {
        (v as CheckedCountTextView).setChecked(true)
        val topMenu = createBuilder()
            .setDataProvider(topMenuDataProvider.apply {
                remoteSource = {
                    flowOf(MenuModelFactory.create(filterStatusTitles(), filterKey = "auditStatuses", index = 0))
                }
            })
            .onSelectionChanged { view, popup, topMenuItems ->
                ReportManager.trackEvent(view.context, "x11001002")
                // Each selected item's index becomes a status code. For example, items 0 and 3
                // give the codes of OWNER_CONFIRMING and REJECT.
                selectedStatuses.value = ArrayList<Int>().apply {
                    topMenuItems.forEachIndexed { _, model ->
                        add(filterStatusData[model.itemValue as Int].code)
                    }
                }
                statusSelect.value = topMenuItems.size
                load()
                popup?.dismiss()
            }
            .onClick { _, popup ->
                selectedStatuses.value = ArrayList()
                statusSelect.value = 0
                load()
                popup?.dismiss()
            }
            .onDismiss {
                // Unchecks the tab however the popup closes.
                v.setChecked(false)
            }
            .createPopupWindow(v.context)

        topMenu.show(v)
    }

    /** 新增物品放行 */
    fun addLicence(v: View) {
        // Passed as-is, even when null.
        val community = community.value
        ARouter.getInstance().build("/work/go/goods/add").withSerializable("licence_community", community)
            .navigation()
    }

    /** 加载放行记录，resetData 为 true 时从第一页重新加载 */
    fun fetchData(community: Community, resetData: Boolean = true) {
        // During a refresh, load-more is switched off so the listener does not ask for a later
        // page while page one reloads.
        if (resetData) adapter.loadMoreModule.isEnableLoadMore = false
        // The page is 1 on refresh and adapter.pageNum otherwise. A status list that was never set
        // is sent as an empty list.
        LicenceApi.api.getPassList(
            community.communityId,
            selectedStatuses.value ?: arrayListOf(),
            dateType.value,
            if (resetData) 1 else adapter.pageNum,
        )
            .onEach { result ->
                if (!result.isSuccess()) {
                    Logger.error("GoodsLicenceViewModel", "getPassList failed:" + result.errorInfo)
                    // The callback's flag is inverted into hasMoreData.
                    adapter.finishLoading(false) { hasMoreData.value = !it }
                    // Failure feedback is given only on refresh. An empty list shows the empty
                    // state; a filled list keeps its rows and shows the server message. A failed
                    // later page only ends the load-more state.
                    if (resetData) {
                        if (adapter.data.isEmpty()) {
                            showEmptyState.value = true
                        } else {
                            ToastHelper.show(result.message)
                        }
                    }
                }
            }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .bindLoading(loading)
            .collectIn(viewModelScope) {
                // Only successful responses with non-null data get here. A success with null data
                // changes neither the empty state nor the list.
                showEmptyState.value = false
                adapter.setPageData(it, resetData) { hasMoreData.value = !it }
            }

    }
}
