/*
 * Backs a paged parking space list screen filtered by community, status tab and a current-month
 * toggle. reloadData reads the current community, then loads the counts and the first page. The
 * segment tabs and the toggle change status and tabIndex, and then call refresh. refresh resets
 * paging and asks ChargeApiService for a fresh page, while the adapter's load-more listener
 * fetches later pages. Tapping an owner name looks up that space's customers: one customer opens
 * that customer's arrears page, and any other count is published through customerList for
 * customerAdapter.
 */
package com.belberio.norvatro.work.parkingSpace.viewModel

import com.belberio.norvatro.work.arrearsPushHelper.adapter.CustomerListAdapter
import parking.adapter.SpaceListAdapter
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceCountBean
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceCustomRequest
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceListBean
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceRequest
import com.belberio.norvatro.work.parkingSpace.model.ParkingStatus
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.onEach
import app.paging2.setPageData
import app.util.ToastHelper

class ParkingSpaceListViewModel : ViewModel() {

    companion object {
        private const val TAG = "ParkingSpaceListViewModel"
    }

    /**
     * The selected tab; its code goes into every list request, and it is one of the two sources
     * that decide whether the current-month figures are visible.
     */
    var status = MutableLiveData(ParkingStatus.NORMAL)
    /**
     * The current-month toggle; true maps to tabIndex 1 and false to 0, so it starts true to match
     * tabIndex's initial 1.
     */
    var checkedState = MutableLiveData(true)
    private var spaceCount = MutableLiveData<ParkingSpaceCountBean?>()
    /**
     * Recomputed whenever status or spaceCount changes, but a MediatorLiveData only follows its
     * sources while something observes it.
     */
    val shouldShowCurrentMonthAccount = MediatorLiveData<Boolean>().apply {
        addSource(status) { updateAccountVisibility() }
        addSource(spaceCount) { updateAccountVisibility() }
    }
    val communityService: ICommunityService by lazy { ARouter.getInstance().navigation(ICommunityService::class.java) }
    val community = MutableLiveData<Community?>()
    var statusText = MutableLiveData<String>()
    /**
     * Sent as currentMonthExpire; it can be 1 only on the normal tab with the toggle checked,
     * because the expired and pending tabs force 0.
     */
    val tabIndex = MutableLiveData(1)
    val statusLabels = MutableLiveData<List<String>>()

    val loadingState = MutableLiveData(false)

    /**
     * Holds only the items of the latest successful page, not the list gathered across pages.
     */
    val parkingSpaceList = MutableLiveData<List<ParkingSpaceListBean?>?>()
    val customerList = MutableLiveData<List<CustomerListModel>?>()

    /**
     * Built on first use, which is normally the first refresh; the click, child-click and
     * load-more listeners are attached once at that point.
     */
    val adapter by lazy {
        SpaceListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ARouter.getInstance().build("/work/parkingPlace/go/detail")
                    .withString("communityId", item.communityId)
                    .withString("parkingPlaceId", item.parkingPlaceId)
                    .navigation()
            }
            // The owner-name view must be registered here, or the child click listener below never
            // fires for it.
            addChildClickViewIds(R.id.tv_owner_name)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                if (view.id == R.id.tv_owner_name) {
                    // send each customer id as it is and drop the empty ones
                    val ids = item.customerInfoList
                        ?.mapNotNull { it.customerId }
                        ?.filter { it.isNotEmpty() }
                    // ids stays null when the item has no customerInfoList and is passed on that
                    // way.
                    val param = ParkingSpaceCustomRequest(ids)

                    ChargeApiService.getInstance().listParkingSpaceCustomers(param)
                        .collectIn(viewModelScope) { result ->
                            if (result.isSuccess()) {
                                result.data?.let {
                                    // Exactly one customer opens that customer's arrears page
                                    // directly; zero or several customers, including an empty
                                    // list, are published to customerList instead.
                                    if (it.size == 1) {
                                        ARouter.getInstance().build("/work/arrears/go/one/key")
                                            .withString("customer_name", it.getOrNull(0)?.custName)
                                            .withString("customer_id", it.getOrNull(0)?.custId)
                                            .withString("communityId", item.communityId)
                                            .navigation()
                                    } else customerList.value = it
                                }
                            } else ToastHelper.showToastWithError(result.message)
                        }
                }
            }
            loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
    }

    val customerAdapter: CustomerListAdapter by lazy {
        CustomerListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Takes the community id from the selected community, while the space list's click
                // handlers take it from the clicked item.
                ARouter.getInstance().build("/work/arrears/go/one/key")
                    .withString("customer_name", item.custName)
                    .withString("customer_id", item.custId)
                    .withString("communityId", community.value?.communityId)
                    .navigation()
            }
        }
    }

    private fun updateAccountVisibility() {
        // For example, the expired tab with counts already loaded gives false, and the normal tab
        // before any count result arrives also gives false.
        shouldShowCurrentMonthAccount.value = status.value == ParkingStatus.NORMAL && spaceCount.value != null
    }

    private fun loadMore() {
        Logger.debug(TAG, "loadMore")
        fetchPage(true)
    }

    fun loadSpaceCount() {
        // With no community selected, the request is sent with an empty id.
        ChargeApiService.getInstance().getParkingSpaceCount(community.value?.communityId.orEmpty())
            .collectIn(viewModelScope) { result ->
                if (result.isSuccess()) {
                    val data = result.data
                    spaceCount.value = data
                    val num = data?.currentMonthExpireNum
                    // For example, a null or 0 count shows the bare label, 42 adds "·42", and 150
                    // adds "·99+".
                    when {
                        num == null || num == 0 -> statusText.value = "本月过期"
                        num in 1..99 -> statusText.value = "本月过期·$num"
                        else -> statusText.value = "本月过期·99+"
                    }

                    val expireNum = data?.expireNum
                    if (expireNum == null || expireNum == 0) {
                        statusLabels.value = listOf("正常", "已过期", "待生效")
                    } else {
                        // displayNum is either the text "99+" or the number itself, so 120 shows
                        // "99+" and 5 shows 5 after the label.
                        val displayNum = if (expireNum > 99) "99+" else expireNum
                        statusLabels.value = listOf("正常", "已过期$displayNum", "待生效")
                    }
                } else {
                    Logger.info(TAG, "getParkingSpaceEmployeeCount:${result.code}")
                    ToastHelper.showToastWithError(result.message)
                }
            }
    }

    fun reloadData() {
        // The community must be set first, because loadSpaceCount and fetchPage both read
        // community.value.
        community.value = communityService.getCommunity()
        loadSpaceCount()
        refresh()
    }

    fun onChoiceCommunity(view: View) {
        Logger.debug(TAG, "onChoiceCommunity")
        // With one community or none there is nothing to choose, so no picker opens; otherwise the
        // picker is started for a result with request code 200.
        if (communityService.getCommunityCount() <= 1) return
        val activity = ContextUtils.findActivity(view.context)
        if (activity != null) {
            ARouter.getInstance().build("/work/assets/community/select")
                .navigation(activity, 200)
        }
    }

    /**
     * Only Checkable views are handled. A null state counts as false, so the first toggle from
     * null gives true. The new value is written back to the view before reloading.
     */
    fun onToggleChecked(view: View) {
        if (view is android.widget.Checkable) {
            checkedState.value = !(checkedState.value ?: false)
            view.isChecked = checkedState.value ?: false
            tabIndex.value = if (checkedState.value == true) 1 else 0
            refresh()
        }
    }

    fun refresh() {
        // Clears the adapter's paging and then fetches page one, since isLoadMore defaults to
        // false.
        adapter.resetPaging()
        fetchPage()
    }

    fun fetchPage(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            // A fresh fetch starts from the first page and turns off load more before sending the
            // request.
            adapter.pageInfo.resetPage()
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        val param = ParkingSpaceRequest(
            communityId = community.value?.communityId,
            status = status.value?.code,
            currentMonthExpire = tabIndex.value,
            pageNum = adapter.pageInfo.pageNum,
            pageSize = 20
        )
        ChargeApiService.getInstance().listParkingSpaces(param)
            .onEach { result ->
                if (!result.isSuccess()) {
                    Logger.error(TAG, "refresh request failed. ${result.message}")
                    if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
                }
            }
            .bindLoading(loadingState, isLoadMore)
            .collectIn(viewModelScope) { result ->
                if (result.isSuccess()) {
                    result.data?.list?.let { items ->
                        parkingSpaceList.value = items
                    }
                    result.data?.let { page ->
                        adapter.setPageData(page, !isLoadMore) { isEmpty ->
                            if (isEmpty) adapter.setList(emptyList())
                        }
                    }
                }
            }
    }


    fun createSegmentTabs(): List<SegmentTabItem> {
        // The tabs run in the order normal, expired, pending. Each one sets the status, adjusts
        // tabIndex and then reloads from the first page. Only the normal tab takes tabIndex back
        // from checkedState.
        return listOf(
            SegmentTabItem(R.string.tab_normal, { _, _ ->
                status.value = ParkingStatus.NORMAL
                tabIndex.value = if (checkedState.value == true) 1 else 0
                refresh()
            }),
            SegmentTabItem(R.string.tab_expired, { _, _ ->
                status.value = ParkingStatus.EXPIRED
                tabIndex.value = 0
                refresh()
            }),
            SegmentTabItem(R.string.tab_pending, { _, _ ->
                status.value = ParkingStatus.PENDING
                tabIndex.value = 0
                refresh()
            })
        )
    }
}
