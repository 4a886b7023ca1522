/*
 * Loads a paged list of house archives or of parking employees for the current community, narrowed
 * to one parking lot id, and exposes loading and view state through LiveData. switchAssetsType
 * stores the type and lot id, and loadByAssetsType then sends the call to the house or parking
 * search. Refresh and load-more go through the same dispatch. The house search makes a single
 * coroutine call, while the parking search fills pageContext and collects a flow, with each
 * adapter's pageInfo supplying the page number and size.
 */
package com.belberio.norvatro.work.assets.select

import house.adapter.HouseArchivesAdapter
import house.adapter.ParkingListAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.paging2.finishLoading
import app.paging2.setPageData
import app.util.ToastHelper

class AssetsSelectSecViewModel : ViewModel() {
    /**
     * Resolved once, on first access, from the router's community service; when no community is
     * set it stays null and is sent as an empty string.
     */
    val communityId by lazy { ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId }
    var parkingLotId: String? = null
        private set
    /**
     * Defaults to HOUSE, so a load before switchAssetsType runs the house search.
     */
    private var assetsType = AssetsType.HOUSE.value
    val isLoading = MutableLiveData(false)

    // 0 initially, 6 once content is shown, 7 on failure
    val viewStatus = MutableLiveData(0)
    var houseAdapter = HouseArchivesAdapter()
    var parkingAdapter = ParkingListAdapter()

    val pageContext by lazy { hashMapOf<String, Any>() }

    /**
     * An assetsType matching neither HOUSE nor PARKING loads nothing.
     */
    fun loadByAssetsType(isLoadMore: Boolean = false) {
        if (assetsType == AssetsType.HOUSE.value) {
            searchHouseAddressList(isLoadMore)
        } else if (assetsType == AssetsType.PARKING.value) {
            searchParkLotList(isLoadMore)
        }
    }

    private fun searchHouseAddressList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            // Resetting the page before launching makes the request below read the first page's
            // number.
            houseAdapter.loadMoreModule.isEnableLoadMore = false
            houseAdapter.pageInfo.resetPage()
        }
        viewModelScope.launch {
            isLoading.setValue(true)

            val result = apiCall {
                // A null parkingLotId gives a one-element list holding an empty string, not an
                // empty list.
                HouseWorkApi.api.houseArchivesList(
                    communityId = communityId.orEmpty(),
                    buildingIds = listOf(parkingLotId ?: ""),
                    pageNum = houseAdapter.pageInfo.pageNum,
                    pageSize = houseAdapter.pageInfo.pageSize
                )
            }

            // Cleared before the result check, so it is reset on both success and failure.
            isLoading.setValue(false)
            if (result.isSuccess()) {
                houseAdapter.loadDataAndPage(result.data()?.pages, result.data()?.list) {
                    viewStatus.setValue(6)
                }
            } else {
                // Unlike the parking search, the failure state is set here for load-more calls as
                // well.
                viewStatus.setValue(7)
                Logger.info("AssetsSelectSecViewModel", "houseArchivesList failed:${result.errorInfo}")
                ToastHelper.showToastMessage(result.message())
            }
        }
    }

    fun searchParkLotList(isLoadMore: Boolean) {
        if (!isLoadMore) {
            parkingAdapter.loadMoreModule.isEnableLoadMore = false
            parkingAdapter.pageInfo.resetPage()
        }

        // pageContext is one map kept across calls, and its keys are overwritten on each search.
        pageContext["communityId"] = communityId ?: ""
        pageContext["pageNum"] = parkingAdapter.pageInfo.pageNum
        pageContext["pageSize"] = parkingAdapter.pageInfo.pageSize
        pageContext["parkingLotIdList"] = listOf(parkingLotId ?: "")
        val request = HouseWorkApi.api.pageParkingEmployees(pageContext)
            .onEach { result ->
                if (!result.isSuccess()) {
                    Logger.error("AssetsSelectSecViewModel", "requestParkingInfo failed:${result.errorInfo}")
                    // Failed results are handled in this block and then dropped by the filter
                    // below, so the collector only receives successful data.
                    parkingAdapter.finishLoading(!isLoadMore) {
                        if (it) viewStatus.setValue(6)
                    }
                    // A first-page failure shows state 7 only if the list is empty, otherwise
                    // existing items stay and a toast is shown; a load-more failure shows neither.
                    if (!isLoadMore) {
                        if (parkingAdapter.data.isEmpty()) {
                            viewStatus.setValue(7)
                        } else {
                            ToastHelper.showToastMessage(result.message())
                        }
                    }
                }
            }
            .filter { it.isSuccess() }
            .mapNotNull { it.data() }

        val newRequest = request.bindLoading(this.isLoading, isLoadMore)
        newRequest.collectIn(this.viewModelScope) { result ->
            parkingAdapter.setPageData(result, !isLoadMore) {
                if (it) {
                    viewStatus.setValue(6)
                }
            }
        }
    }

    /**
     * 切换资产类型
     */
    fun switchAssetsType(assetsType: Int, parkingLotId: String?) {
        // Both fields are set before loading because the search methods read them.
        this.assetsType = assetsType
        this.parkingLotId = parkingLotId
        loadByAssetsType()
    }

    fun refresh() {
        // refresh passes isLoadMore = false, so paging is reset and the first page is requested.
        loadByAssetsType(isLoadMore = false)
    }
}
