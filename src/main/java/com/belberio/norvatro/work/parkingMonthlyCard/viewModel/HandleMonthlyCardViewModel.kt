/*
 * Drives the monthly-card handling screen: it holds the chosen community, the status tabs and
 * whether applying is allowed, and builds the query for a paged list owned by a NestedPageHelper.
 * attach has to run first, because it stores the helper, reads the apply permission and the
 * current community from ICommunityService, and loads the tabs for that community. Choosing a tab
 * stores it and calls refresh, which rebuilds the helper's params and refreshes its data source.
 * request fetches one page for a PageParam through ChargeApiService and reports the result to the
 * given listener.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardTabItem
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.page.nested.NestedPageHelper

class HandleMonthlyCardViewModel : ViewModel() {

    /**
     * Starts at 0 and is reset to 0 by refresh; freshTabs sets it to 6 or 7.
     */
    val stateCode = MutableLiveData<Int>(0)

    /**
     * Resolved through ARouter on first access, which happens in attach or onCommunityClick.
     */
    val service by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }

    /**
     * Stays null until attach, and refresh does nothing while it is null.
     */
    private var controller: NestedPageHelper? = null

    val communityLiveData: MutableLiveData<Community?> = MutableLiveData()

    val tabsLiveData: MutableLiveData<List<MonthlyCardTabItem>?> = MutableLiveData()

    /**
     * Empty until the first onTabChange, so a refresh before then sends no status param.
     */
    private val selectedTab = MutableLiveData<MonthlyCardTabItem>()

    val applyEnabled = MutableLiveData(false)

    fun onSearchClick(view: View) {
        ARouter.getInstance().build("/work/go/parking_monthly_card/search")
            .withString("communityId", communityLiveData.value?.communityId)
            .navigation()
    }

    fun onCommunityClick(view: View) {
        // With one community or none there is nothing to choose, so the selector is not opened.
        if (service.getCommunityCount() <= 1) return
        val activity = view.context as? Activity ?: return
        // Started for a result with request code 200 from the tapped view's activity.
        ARouter.getInstance().build("/work/assets/community/select").navigation(activity, 200)
    }

    fun onTabChange(tab: MonthlyCardTabItem) {
        Logger.debug(TAG, "onTabChange $tab")
        this.selectedTab.value = tab
        // Every tab change restarts the list from page 1 through refresh.
        this.refresh()
    }

    fun freshTabs() {
        Logger.debug(TAG, "freshTabs")
        with(ChargeApiService.getInstance()) {
            getMonthlyCardTabs(this@HandleMonthlyCardViewModel.communityLiveData.value?.communityId)
                .collectIn(viewModelScope) {
                    if (it.isSuccess()) {
                        tabsLiveData.value = it.data
                        // A successful but empty response still replaces tabsLiveData and sets
                        // stateCode to 6; a failure keeps the old tabs and sets 7.
                        if (it.data.isNullOrEmpty()) {
                            stateCode.value = 6
                        }
                    } else {
                        stateCode.value = 7
                    }
                }
        }
    }


    fun request(param: PageParam, response: PageResultListener) {
        Logger.debug(TAG, "request ${param.pageContext}")

        with(ChargeApiService.getInstance()) {
            listMonthlyCards(param.pageContext).collectIn(viewModelScope) { rsp ->
                if (rsp.isSuccess()) {
                    // The page model is built with the same pageContext the request used; null
                    // data passes null to onSuccess.
                    response.onSuccess(rsp.data?.multiPageToPageModel(pageContext = param.pageContext))
                } else {
                    Logger.error(TAG, rsp.message)
                    val errorState =
                        if (rsp.isSuccess()) 2 else 1
                    // A null message is sent to the listener as an empty string.
                    response.onError(param.error(rsp.code, rsp.message.orEmpty(), errorState))
                }
            }
        }

    }

    fun onCommunityChanged(community: Community?) {
        // A null community is replaced by a placeholder with an empty id and a fixed display name,
        // so observers always get a value.
        if (community != null) {
            this.communityLiveData.value = community
        } else {
            this.communityLiveData.value = Community("", "暂无项目数据")
        }
        // Tabs are reloaded only for a non-empty id, so neither the placeholder nor a community
        // without an id sends a request.
        if (!community?.communityId.isNullOrEmpty()) {
            this.freshTabs()
        }
    }

    fun refresh() {
        this.stateCode.value = 0
        this.controller?.apply {
            // Clearing first drops a communityId or status left over from an earlier refresh.
            // Example: community c1 with tab status s gives {communityId=c1, status=s, pageNum=1,
            // pageSize=10}.
            params.clear()
            if (!this@HandleMonthlyCardViewModel.communityLiveData.value?.communityId.isNullOrEmpty()) {
                params["communityId"] =
                    this@HandleMonthlyCardViewModel.communityLiveData.value?.communityId.orEmpty()
            }
            this@HandleMonthlyCardViewModel.selectedTab.value?.let {
                params["status"] = it.status
            }
            params["pageNum"] = 1
            params["pageSize"] = 10
            dataSource.refresh()

            Logger.debug(TAG, "refresh:$params")
        }
    }

    fun onAddClick(view: View) {
        ARouter.getInstance().build("/work/go/parking_monthly_card/add").navigation()
    }

    fun attach(controller: NestedPageHelper) {
        // The controller is stored before the community is loaded, so later tab changes can
        // refresh the list.
        this.controller = controller
        this.applyEnabled.value = service.isCommunityValid("employee_parking_card_month_apply")
        this.onCommunityChanged(service.getCommunity())
    }

    companion object {
        const val DEFAULT_LIMIT = 8
        private const val TAG = "HandleMonthlyCardViewModel"
    }

}
