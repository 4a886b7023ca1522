/*
 * Drives the top bar of a task list screen. It binds itself into TopBarListHomeBinding and builds
 * the segment tabs, a TabLayout of list tabs, and the filter and sort popups. The user's choices
 * are published as LiveData such as selectedSegment, selectedTab, selectedSort, filterActive,
 * sortActive and communityName. initTopBar must run first, because it sets the binding's lifecycle
 * owner, wires the clicks, observes dataList and subscribes to community switches. Tab data
 * arrives through setTabItems or updateTabsFromPlanJobs, which rebuild the indicator and restore
 * either the remembered currentTabIndex or an index chosen by the TabSelectionHelper.
 */
package com.belberio.norvatro.task.taskBar

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.BarUtils
import com.belberio.norvatro.task.bean.planjob.PlanJobNodeItemModel
import com.belberio.norvatro.task.databinding.TopBarListHomeBinding
import com.belberio.norvatro.task.plan_job.TabSelectionHelper
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.Logger
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import event.ConsumableEvent
import event.EventBus
import app.res.DrawableRes
import com.alibaba.android.arouter.launcher.ARouter
import ui.setOnDebouncedClickListener

class HomeListBarViewModel<T>(
    val fragment: Fragment,
    val viewBinding: TopBarListHomeBinding,
    val from: String?,
    private val completeFilter: TaskFilterHandler,
    val segmentTabs: List<TaskListModelSegmentModel>,
    operationListener: CommunitySelector,
) :
    ViewModel() {
    /**
     * When set and canJump is true, this helper picks the tab index after a refresh. When it is
     * null, the remembered currentTabIndex is used instead.
     */
    private var planJob: TabSelectionHelper? = null
    val dataList: MutableLiveData<List<T>> = MutableLiveData<List<T>>()
    var communityId: String? = null
        private set

    private val mComm = operationListener
    var tabItems: List<TaskListTabItemModel>? = null
        private set
    var sortItems: List<CheckBadgeItem>? = null
        private set
    /**
     * Lazy, so refreshTabIndicator removes and re-adds this same instance. The tag cast relies on
     * every tab carrying a TaskListTabItemModel tag, which refreshTabIndicator gives each tab it
     * adds.
     */
    private val tabSelectListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val item = it.tag as TaskListTabItemModel
                    selectedTab.setValue(item)
                    // indexOf gives -1 for an item missing from tabItems, and the call gives null
                    // when tabItems is null. selectTab ignores both values later.
                    setCurrentTabIndex(tabItems?.indexOf(item))
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }

    /**
     * -1 means no remembered tab, so selectTab skips it on refresh.
     */
    private var currentTabIndex: Int? = -1
    private val logTag = "HomeListBarViewModel"

    val hasData = MutableLiveData(false)
    val sortActive = MutableLiveData(false)
    val filterActive = MutableLiveData(false)
    val selectedSegment = MutableLiveData<TaskListModelSegmentModel?>()
    val communityName = MutableLiveData("")
    val selectedTab = MutableLiveData<TaskListTabItemModel?>()
    val selectedSort = MutableLiveData<CheckBadgeItem?>()
    val filterPopupVisible = MutableLiveData<Boolean>()

    /**
     * Created on first use, which casts fragment.activity directly, so the fragment must be
     * attached at that moment.
     */
    private val filterPopWindow: TaskCompleteFilterPopWindow by lazy {
        TaskCompleteFilterPopWindow(fragment.activity as Activity, completeFilter, object :
            FilterPanelListener {
            override fun onApply() {
                completeFilter.resetFilters()
                filterActive.setValue(completeFilter.hasChanges())
                // showFilterPopup sets filterPopupVisible to false, and this sets it to true, so
                // observers see true once an apply or clear has happened.
                filterPopupVisible.setValue(true)
            }

            override fun onClear() {
                completeFilter.clearSelections()
                filterActive.setValue(completeFilter.hasChanges())
                // The child views are refreshed before dismissing, so they show the cleared
                // selections the next time they open.
                filterPopWindow.notifyChildRefresh()
                filterPopupVisible.setValue(true)
                filterPopWindow.dismiss()
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * This captures sortItems at its first access. Later lists reach it only through
     * updateSortPopWindow, which setSortItems calls; that call also forces creation, which needs
     * an attached activity.
     */
    private val sortPopWindow: TaskSortPopWindow by lazy {
        TaskSortPopWindow(fragment.activity as Activity, sortItems.orEmpty().toMutableList(), object :
            TaskSortPopWindow.OnSortSelectedListener {
            override fun onSortSelected(item: CheckBadgeItem) {
                selectedSort.setValue(item)
                sortActive.setValue(true)
            }
        })
    }

    private val communityService: ICommunityService by lazy {
        ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService
    }

    fun jumpToNotificationTab() {
        Logger.d(logTag, "跳转：通知跳转")
        tabItems?.let {
            // With no planJob the index is null, and selectTab then does nothing.
            val index = planJob?.handleTabRefreshSelect(it)
            selectTab(index)
        }
    }

    fun setCurrentTabIndex(i: Int?) {
        this.currentTabIndex = i
    }

    private fun subscribeCommunitySwitch() {
        fragment.activity?.runOnUiThread {
            registerCommunitySwitchBus()
        }
    }

    private fun registerCommunitySwitchBus() {
        // The observation is tied to the fragment's lifecycle, so it stops with the fragment.
        EventBus.observe("config_community_switch", fragment) {
            onCommunitySwitch(it)
        }
    }

    private fun onCommunitySwitch(it: ConsumableEvent) {
        Logger.d(logTag, "LiveDataBus community_switch")
        fragment.activity?.runOnUiThread {
            applyCommunitySwitch(it)
        }
    }

    /**
     * A value that is not a Community becomes null, and the bar then shows the default label with
     * a null communityId. setCommunity uses the argument rather than mComm, so calling
     * mComm.clearCommunity afterwards does not undo the update.
     */
    private fun applyCommunitySwitch(it: ConsumableEvent) {
        val community = it.value as? Community
        mComm.community = community
        setCommunity(community)
        mComm.clearCommunity()
    }

    fun initTopBar() {
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        viewBinding.topBarRealContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        this.viewBinding.viewModel = this
        viewBinding.lifecycleOwner = fragment
        setupSegmentTabs()
        viewBinding.filterTypeSegment.setUnSelectedBackground(DrawableRes.bgSegmentUnselected)
        setCommunity(mComm.community)

        viewBinding.workOrderCommunity.setOnDebouncedClickListener {
            ARouter.getInstance().build("/work/assets/community/select")
                .withBoolean("community_all", true)
                .withString("from", from)
                .navigation(fragment.activity)
        }
        viewBinding.filterContainer.setOnDebouncedClickListener {
            showFilterPopup()
        }
        viewBinding.sortContainer.setOnDebouncedClickListener {
            showSortPopup()
        }
        dataList.observe(fragment) {
            // hasData is true only when the selector holds a community and the list is non-empty.
            // Without a community it stays false even when items exist.
            if (mComm.hasCommunity()) {
                hasData.setValue(!(it.isNullOrEmpty()))
            } else {
                hasData.setValue(false)
            }
        }
        subscribeCommunitySwitch()
    }

    /**
     * An empty list changes nothing and leaves selectedSegment null. One segment shows as plain
     * text, and two or more show the segment control. In every non-empty case the first segment
     * starts selected.
     */
    fun setupSegmentTabs() {
        if (segmentTabs.isEmpty()) return
        if (segmentTabs.size == 1) {
            viewBinding.filterTypeSegment.visibility = View.GONE
            viewBinding.tvSingleSeg.visibility = View.VISIBLE
            viewBinding.tvSingleSeg.setText(fragment.resources.getString(segmentTabs[0].name))
        } else {
            viewBinding.filterTypeSegment.visibility = View.VISIBLE
            viewBinding.tvSingleSeg.visibility = View.GONE

            // 使用 setTab 设置 tab 项
            viewBinding.filterTypeSegment.setTab(createSegmentTabs())
        }
        segmentTabs.firstOrNull()?.let {
            selectedSegment.setValue(it)
        }
    }


    private fun createSegmentTabs(): List<SegmentTabItem> {
        return segmentTabs.map { tab ->
            SegmentTabItem(tab.name) { _, _ ->
                selectedSegment.setValue(tab)
                // Clearing the index and selectedTab stops the next refreshTabIndicator from
                // restoring the position used in the previous segment.
                resetCurrentTabIndex()
                selectedTab.setValue(null)
            }
        }
    }

    fun resetCurrentTabIndex() {
        currentTabIndex = -1
    }

    fun clearCommunity() {
        communityId = null
        communityName.setValue("全部项目")
    }

    fun setCommunity(entity: Community?) {
        communityId = entity?.communityId
        val communityName = entity?.communityName ?: "全部项目"
        this.communityName.setValue(communityName)
    }

    /**
     * For example, id "12" gives ["12"], while a null or empty id gives null.
     */
    fun getCommunityIds(): List<String>? {
        val id = communityId
        if (id != null && !TextUtils.isEmpty(id)) {
            return listOf(id)
        }
        return null
    }

    fun updateFilterState() {
        filterActive.setValue(completeFilter.hasChanges())
    }


    fun refreshTabIndicator() {
        // The listener is detached while tabs are rebuilt and reselected, so this refresh never
        // writes selectedTab. Only later user selections do.
        viewBinding.indicator.removeAllTabs()
        viewBinding.indicator.removeOnTabSelectedListener(tabSelectListener)
        tabItems?.forEach { tab ->
            viewBinding.indicator.addTab(viewBinding.indicator.newTab().setText(tab.getLabel()).setTag(tab))
        }

        // When the helper can jump, its index replaces the remembered one and is stored for later
        // refreshes.
        planJob?.takeIf { it.canJump() }?.let {
            Logger.d(logTag, "跳转，目前位置是$currentTabIndex")
            currentTabIndex = it.handleTabRefreshSelect(tabItems)
        }

        selectTab(currentTabIndex)
        viewBinding.indicator.addOnTabSelectedListener(tabSelectListener)

    }

    fun setPlanJob(planJob2: TabSelectionHelper?) {
        this.planJob = planJob2
    }


    fun setSortItems(mutableListOf: List<CheckBadgeItem>?) {
        sortItems = mutableListOf
        updateSortPopWindow()
        // A new sort list starts with no sort marked active.
        sortActive.setValue(false)
    }

    fun setTabItems(items: List<TaskListTabItemModel>?) {
        tabItems = items
        refreshTabIndicator()
    }

    private fun showSortPopup() {
        // The popup opens below the sort button, offset down by 32 pixels.
        sortPopWindow.showAsDropDown(viewBinding.sortContainer, 0, 32)
    }

    fun selectTab(index: Int?) {
        index?.let {
            // With three tabs, only indexes 0 to 2 are applied; -1, 3 and null are ignored.
            if (it in 0 until (tabItems?.size ?: 0)) {
                viewBinding.indicator.setScrollPosition(it, 0f, true)
                viewBinding.indicator.selectTab(viewBinding.indicator.getTabAt(it))
            }
        }
    }

    fun selectSort(item: CheckBadgeItem?) {
        selectedSort.setValue(item)
        sortPopWindow.syncSelection(item)
        // Passing null clears the selection in the popup and marks sorting inactive.
        sortActive.setValue(item != null)
    }

    fun updateFilterPopWindow() {
        filterPopWindow.updateConfirmButton()
    }

    private fun showFilterPopup() {
        filterPopupVisible.setValue(false)
        filterPopWindow.showAsDropDown(viewBinding.filterContainer, 0, 32)

    }

    fun showFilterPopWindow() {
        filterPopWindow.refreshData()
    }

    fun updateSortPopWindow() {
        sortPopWindow.updateItems(sortItems.orEmpty().toMutableList())
    }

    fun setSearchClickListener(callback: () -> Unit) {
        viewBinding.btnWorkOrderSearch.setOnDebouncedClickListener {
            callback()
        }
    }

    fun updateTabsFromPlanJobs(planJobs: List<PlanJobNodeItemModel>?) {
        // A null list leaves the tabs as they are, while an empty list clears them.
        planJobs?.let { jobs ->
            val tabList = jobs.map { it.toTabItemModel() }
            setTabItems(tabList)
        }
    }

}
