/*
 * Backs a visitor record list screen with three status tabs, a community header and a filter popup
 * that is shown only on the all-records tab. initialize must run first: it stores the
 * NestedPageHelper that reloadPage fills with query params and refreshes, sets the current
 * community and decides whether adding visitors is allowed. Tab taps and filter choices call
 * reloadPage, which rebuilds the params from community, selectedTab and selectedTopMenuModels.
 * request separately fetches one page of visit records for a PageParam and reports either a page
 * model or an error to the listener.
 */
package com.belberio.norvatro.work.visitor

import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.WorkStrings
import com.belberio.norvatro.work.visitor.api.VisitorApiService
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import app.page.DpUtils
import app.page.nested.NestedPageHelper
import app.util.ToastHelper as ToastUtils

class VisitorListViewModel : ViewModel() {
    /**
     * index is the tab's position in the list from getTabs, and tab is the value kept in
     * selectedTab and sent as the tab param; e.g. position 2 maps to ALL, which sends tab 0.
     */
    enum class FilterType(val index: Int, val tab: Int, private val desc: String) {
        ALL(2, 0, "全部"),
        AUDIT(0, 1, "待审核"),
        PASSABLE(1, 2, "可通行");
    }

    val filterDataProvider by lazy { TopMenuDataProvider(arrayOf("visitor_list")) }

    /**
     * Holds the current filter menu choices, replaced on each selection change; they reach the
     * request params only while the ALL tab is selected.
     */
    private val selectedTopMenuModels = ArraySet<TopMenuModel>()

    /**
     * True only while the ALL tab is selected, as set by the tab callback and cleared by resetAll.
     */
    val filterVisible = MutableLiveData(false)

    /**
     * Set true while the filter popup is open; after dismissal it stays true only if a selection
     * is kept.
     */
    val filterSelected = MutableLiveData(false)

    val communityService: ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java)
    }

    val community = MutableLiveData<Community>()

    /**
     * Null until initialize runs; reloadPage does nothing while it is null.
     */
    private var controller: NestedPageHelper?  = null

    /**
     * Starts on AUDIT, which is tab value 1.
     */
    val selectedTab = MutableLiveData(FilterType.AUDIT.tab)

    val couldAddVisitor = MutableLiveData(false)

    fun initialize(controller: NestedPageHelper) {
        Logger.info("VisitorListViewModel", "init")
        this.controller = controller
        setCommunity(communityService.getCommunity())

        couldAddVisitor.value = communityService.isCommunityValid(VISITOR_ADD_ACTION)
    }

    fun onChoiceCommunity(view: View) {
        Logger.info("VisitorListViewModel", "onChoiceCommunity")
        // With zero or one community there is nothing to switch to, so no selector opens;
        // otherwise it starts with request code 200 from the view's activity, if one is found.
        if (communityService.getCommunityCount() <= 1) return
        ActivityUtils.getActivityByContext(view.context)?.let {
            ARouter.getInstance().build("/work/assets/community/select")
                .navigation(
                    it,
                    200
                )
        }
    }

    fun onFilter(view: View) {
        filterSelected.value = true
        createBuilder()
            .setSize(DpUtils.dpToPx(400f).toInt())
            .setDataProvider(filterDataProvider)
            .onClick("全部重置") { btn, popupWindow ->
                selectedTopMenuModels.clear()
                // The selection is cleared before dismissing so onDismiss sees it empty and turns
                // filterSelected off.
                popupWindow?.dismiss()
                // After a reset, the reload sends no filter params.
                reloadPage()
            }.onSelectionChanged { btn, popupWindow, topMenuModels ->
                selectedTopMenuModels.clear()
                selectedTopMenuModels.addAll(topMenuModels)
                // The selection is stored before dismiss, so onDismiss sees it non-empty and keeps
                // filterSelected true.
                popupWindow?.dismiss()
                reloadPage()
            }
            .onDismiss {
                filterSelected.value = !selectedTopMenuModels.isEmpty()
            }
            .createPopupWindow(view.context).show(view)
    }

    fun request(
        param: PageParam,
        response: PageResultListener,
    ) {
        Logger.info("VisitorListViewModel", "request")
        viewModelScope.launch {
            val responseResult = apiCall {
                VisitorApiService.instance
                    .listVisitRecords(param.pageContext)
            }
            if (responseResult.isSuccess) {
                // The page model is built with the same pageContext that was sent in the request.
                response.onSuccess(responseResult.data?.multiPageToPageModel(pageContext = param.pageContext))
            } else {
                Logger.error("VisitorListViewModel", responseResult.errorDetail)
                response.onError(
                    param.error(
                        responseResult.code,
                        responseResult.message.orEmpty(),
                        if (responseResult.isNetworkError) 2 else 1
                    )
                )
            }
        }
    }

    fun getTabs(): List<SegmentTabItem> {
        // The tapped tab position matches the filter type's index
        val onMeterTypeChanged: (View, Int) -> Unit = { _, index ->
            FilterType.values().firstOrNull { it.index == index }?.let {
                // An unmatched position leaves selectedTab as it was, but the visibility check and
                // the reload below still run.
                selectedTab.value = it.tab
            }
            filterVisible.value = selectedTab.value == FilterType.ALL.tab
            if (selectedTab.value != FilterType.ALL.tab) {
                // Leaving the ALL tab clears both the provider's selection and the stored choices,
                // so returning to ALL starts unfiltered.
                resetFilter()
            }
            reloadPage()
        }
        return listOf(
            SegmentTabItem(WorkStrings.visitorTabAudit, onMeterTypeChanged),
            SegmentTabItem(WorkStrings.visitorTabPassable, onMeterTypeChanged),
            SegmentTabItem(WorkStrings.visitorTabAll, onMeterTypeChanged)
        )
    }

    fun setCommunity(community: Community?) {
        Logger.info("VisitorListViewModel","setCommunity $community")
        // A null community becomes an empty Community, so this path never posts null and reloadPage
        // sends that community's id.
        if (community != null) this.community.value = community
        else this.community.value = Community("", "")
    }

    /**
     * 重新加载数据
     */
    fun reloadPage() {
        controller?.run {
            // Params are rebuilt on every reload, so keys from a previous tab or filter don't
            // carry over.
            params.clear()

            val communityId = community.value?.communityId
            communityId?.let { params.put("communityId", it) }

            val filterType = selectedTab.value
            if (filterType != null) {
                params.run {
                    put("tab", filterType)

                    if (filterType == FilterType.ALL.tab) {
                        // Filter params are added only for the ALL tab; e.g. AUDIT sends just
                        // communityId, tab 1, pageNum and pageSize.
                        putAll(selectedTopMenuModels.toParamMap())
                    }
                }
            }

            params.run {
                // Each reload starts again at page 1 with 10 items per page.
                put("pageNum", 1)
                put("pageSize", 10)
            }
            dataSource.refresh()
        }
    }

    fun addVisitor(view: View) {
        run {
            // Only an explicit false blocks; the return leaves addVisitor itself, not just the run
            // block.
            if (couldAddVisitor.value == false) {
                ToastUtils.show("无添加访客权限")
                return
            }

            ActivityUtils.getActivityByContext(view.context)?.let {
                // Opens the add-visitor screen with request code 200 when an activity is found for
                // the view.
                ARouter.getInstance().build("/work/go/visitor_access/add")
                    .navigation(
                        it,
                        200
                    )
            }
        }
    }

    fun resetFilter() {
        filterDataProvider.clearSelection()
        filterSelected.value = false
        selectedTopMenuModels.clear()
    }

    fun resetAll() {
        // Returns to the AUDIT tab and hides the filter without reloading; the list refreshes only
        // when reloadPage is called.
        selectedTab.value = FilterType.AUDIT.tab
        selectedTopMenuModels.clear()
        filterVisible.value = false
        resetFilter()
    }

    companion object {
        const val VISITOR_ADD_ACTION = "visitor_checkin"
    }
}
