/*
 * Backs a paged arrears list that can be switched between three dimensions. It keeps the chosen
 * community, dimension, building/grid/parking selection and filter state, and writes them into
 * pageController.params, then refreshes pageController.dataSource. requestPage picks the
 * customer-list or asset-list API based on arrearsType. pageController must be assigned before any
 * of this has an effect, because every param write and refresh goes through it and is skipped when
 * it is null.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.app.Activity
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrears.ArrearsApi
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel
import com.belberio.norvatro.work.arrearsPushHelper.popWindow.ArrearsFilterPopWindow
import com.belberio.norvatro.work.arrearsPushHelper.popWindow.FilterCallback
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.lib.common.network.filterPageModelError
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import app.page.nested.NestedPageHelper
import app.page.fillGroups
import app.report.ReportManager
import router.Router

class ArrearsUserListViewModel : ViewModel() {
    private var filterPopWindow: ArrearsFilterPopWindow? = null
    val communityId = MutableLiveData<String?>()
    val communityName = MutableLiveData<String?>()
    private var selectedDecorateResult: ChoiceDecorateResultBean? = null
    var pageController: NestedPageHelper? = null
    private val decorateType = MutableLiveData<Int?>(0)
    private var checked = false
    /**
     * Holds the tab index plus one, so 1 to 3. Only the value 1 makes requestPage load the
     * customer list.
     */
    val arrearsType = MutableLiveData<Int?>(1)

    /**
     * Holds the last confirmed or reset filter state, which is handed back to the next popup so it
     * reopens with the same choices.
     */
    private var filterModels: List<ArrearsFilterModel>? = null

    val title = MutableLiveData(StringUtils.getString(StringIds.defaultTitle))
    val selectedCount = MutableLiveData(0)

    /**
     * Lazy, so the service is queried only once, on first use. hasCommunity below queries the
     * service again at construction.
     */
    val communityCount by lazy {
        (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunityCount()
    }

    val hasCommunity = MutableLiveData(
        (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunityCount() > 0,
    )

    fun onSearchHouseClick(v: View) {
        ReportManager.trackEvent(v.context, "x15001005")
        Router.getInstance()
            .build("/work/arrears/go/house/search")
            .withString("communityId", communityId.value)
            .navigation()
    }

    fun onBuildingChoiceClick(v: View) {
        val context = v.context
        if (context !is Activity) return
        Router.getInstance()
            .build("/work/decorate_manager/go/building/choice")
            .withInt(
                "arrears_type",
                arrearsType.value ?: 1,
            )
            .withString("community_name", communityName.value)
            .withSerializable("resultDataChoiceDecorate", selectedDecorateResult)
            .navigation(context, 101)
    }

    fun onCommunityChoiceClick(v: View) {
        // With one community or none there is nothing to pick, so the selector screen is not
        // opened.
        if (communityCount <= 1) return
        val context = v.context
        if (context !is Activity) return
        Router.getInstance().build("/work/assets/community/select")
            .navigation(context, 291)
    }

    fun onFilterClick(v: View) {
        val activity = v.context

        if (activity !is Activity) return
        val popWindow = ArrearsFilterPopWindow(
            activity,
            filterModels,
            object : FilterCallback {
                override fun onConfirm(models: List<ArrearsFilterModel>?) {
                    applyFilters(models, activity)
                }

                override fun onReset(models: List<ArrearsFilterModel>?) {
                    applyFilters(models, activity)
                }
            },
        )
        // Kept so applyFilters can dismiss this popup after a confirm or reset.
        filterPopWindow = popWindow
        popWindow.setOutsideTouchable(false)
        filterPopWindow?.show(v)
    }

    fun onUnpaidToggleClick(v: View) {
        val controller = pageController ?: return
        (v as Checkable).toggle()
        checked = v.isChecked
        if (hasCommunity.value == true) {
            controller.dataSource.refresh()
        }
    }

    /**
     * A per-type title is chosen only when something is selected. Example: switching to the third
     * tab calls resetSelection, which sets selectedCount to 0, so updateTitle(2) falls through to
     * the arrearsType == 3 branch and shows thirdDimensionTitle. The first tab shows defaultTitle.
     */
    fun updateTitle(type: Int?) {
        val titleRes = when {
            type != null && selectedCount.value != 0 -> {
                when (type) {
                    0 -> StringIds.buildingTitle
                    1 -> StringIds.gridTitle
                    2 -> StringIds.parkingLotTitle
                    else -> StringIds.defaultTitle
                }
            }

            arrearsType.value == 3 -> StringIds.thirdDimensionTitle
            else -> StringIds.defaultTitle
        }
        title.value = StringUtils.getString(titleRes)
    }

    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        // The customer list does not take classifyDimension, so that param is dropped before the
        // request. Both branches send error results through filterPageModelError and pass grouped
        // data, or null when data is absent, to onSuccess.
        if (arrearsType.value == 1) {
            pageController?.params?.remove("classifyDimension")
            ArrearsApi.instance.fetchCustomerList(pageParam.pageContext)
                .filterPageModelError(callback, pageParam)
                .collectIn(viewModelScope) {
                    callback.onSuccess(
                        it.data?.let { data -> data.fillGroups() },
                    )
                }
        } else {
            ArrearsApi.instance.fetchAssetList(pageParam.pageContext)
                .filterPageModelError(callback, pageParam)
                .collectIn(viewModelScope) {
                    callback.onSuccess(
                        it.data?.let { data -> data.fillGroups() },
                    )
                }
        }
    }

    fun createSegmentTabs(): List<SegmentTabItem> {
        // All three tabs share this handler, and tab index 0..2 becomes dimension 1..3 in both
        // arrearsType and classifyDimension. The selection is cleared first so ids chosen under
        // the old dimension are not sent with the new one.
        val onMeterTypeChanged = { _: View, index: Int ->
            arrearsType.value = index + 1
            resetSelection()
            updateTitle(index)
            pageController?.params?.put("classifyDimension", index + 1)
            if (hasCommunity.value == true) {
                pageController?.dataSource?.refresh()
            }
        }
        return listOf(
            SegmentTabItem(StringIds.firstDimensionTab, onMeterTypeChanged),
            SegmentTabItem(StringIds.secondDimensionTab, onMeterTypeChanged),
            SegmentTabItem(StringIds.thirdDimensionTab, onMeterTypeChanged),
        )
    }

    /**
     * Clears all three id params and sets the count to 0, which also sends updateTitle to its
     * fallback branches.
     */
    private fun resetSelection() {
        selectedDecorateResult = null
        decorateType.value = 0
        pageController?.params?.remove("buildingIdsStr")
        pageController?.params?.remove("gridBranchIdsStr")
        pageController?.params?.remove("parkingLotIdList")
        selectedCount.value = 0
    }

    /**
     * A null or empty list leaves all params as they are. Items are matched by comparing their
     * names with localized strings, so the names must equal those resources exactly.
     */
    fun updateFilterParams(models: List<ArrearsFilterModel>?, activity: Activity) {
        when {
            models.isNullOrEmpty() -> Unit
            else -> {
                for (model in models) {
                    model.child?.let {
                        for (item in it) {
                            // A selected "filter options" item sends filterOptions = [1]. An
                            // unselected one removes the key.
                            if (item.name == activity.getString(StringIds.filterOptionsItem)) {
                                if (item.selected) {
                                    pageController?.params?.put(
                                        "filterOptions",
                                        listOf(1),
                                    )
                                } else {
                                    pageController?.params?.remove("filterOptions")
                                }
                            } else if (item.name == activity.getString(StringIds.quarterRemindFirstItem) || item.name == activity.getString(
                                    StringIds.quarterRemindSecondItem,
                                )
                            ) {
                                // Each selected quarter-remind item overwrites quarterRemindFlag
                                // with its id, so if both are selected the one later in the list
                                // wins.
                                if (item.selected) {
                                    pageController?.params?.put(
                                        "quarterRemindFlag",
                                        item.id,
                                    )
                                }
                            }
                        }
                    }

                    // The flag is removed only when no child of the quarter-remind group is
                    // selected. This clears a value left over from an earlier apply.
                    if (model.parentName == activity.getString(StringIds.quarterRemindGroup)) {
                        model.child?.let { children ->
                            when {
                                children.any { it.selected } -> Unit
                                else -> {
                                    pageController?.params?.remove("quarterRemindFlag")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for both confirm and reset. It refreshes even when there is no community, unlike the
     * tab and toggle handlers. Other screens receive the models through the "arrears_filter"
     * event.
     */
    fun applyFilters(models: List<ArrearsFilterModel>?, activity: Activity) {
        filterModels = models
        updateFilterParams(models, activity)
        pageController?.dataSource?.refresh()
        EventBus.post(
            "arrears_filter",
            ConsumableEvent(data = models),
        )
        filterPopWindow?.dismiss()
    }

    /**
     * The type picks which single id list is sent, and the other two are removed. Example: type 0
     * with 3 buildings sends buildingIdsStr with 3 ids, sets selectedCount to 3, and
     * updateTitle(0) shows buildingTitle. A null result or an unknown type clears all three lists.
     * The list is not refreshed here.
     */
    fun onDecorateResultSelected(it: ChoiceDecorateResultBean?) {
        selectedDecorateResult = it
        decorateType.value = it?.type ?: 0
        pageController?.run {
            when (it?.type) {
                0 -> {
                    params.remove("gridBranchIdsStr")
                    params.remove("parkingLotIdList")
                    params.put(
                        "buildingIdsStr",
                        it.buildings?.map { m -> m.data.id }.orEmpty(),
                    )
                    selectedCount.value = it.buildings?.size ?: 0
                }

                1 -> {
                    params.remove("buildingIdsStr")
                    params.remove("parkingLotIdList")
                    params.put(
                        "gridBranchIdsStr",
                        it.nets?.map { m -> m.meshId }.orEmpty(),
                    )
                    selectedCount.value = it.nets?.size ?: 0
                }

                2 -> {
                    params.remove("buildingIdsStr")
                    params.remove("gridBranchIdsStr")
                    params.put(
                        "parkingLotIdList",
                        it.parkings?.map { p -> p.itemId }.orEmpty(),
                    )
                    selectedCount.value = it.parkings?.size ?: 0
                }

                else -> {
                    params.remove("buildingIdsStr")
                    params.remove("gridBranchIdsStr")
                    params.remove("parkingLotIdList")
                    selectedCount.value = 0
                }
            }
        }
        updateTitle(it?.type)
    }

    /**
     * The params are updated but no refresh is triggered here.
     */
    fun onCommunityChanged(community: Community) {
        communityId.value = community.communityId
        communityName.value = community.communityName
        pageController?.params?.put("communityMsId", communityId.value.toString())
    }
}
