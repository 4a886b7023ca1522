/*
 * Runs paged keyword searches for either houses or parking spaces in the current community and
 * fills the matching list adapter. searchByType picks the search from assetsType. Each search
 * reads the shared searchKeyword and that adapter's pageInfo, then collects a flow that reports
 * progress through statusLiveData. Failures are logged and handled in the flow, while successful
 * pages go to setPageData. The loadMore flag is passed on inverted to the paging helpers.
 */
package com.belberio.norvatro.work.assets.select

import work.adapter.HouseSearchAdapter
import work.adapter.ParkingSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchRequest
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.paging2.finishLoading
import app.paging2.setPageData
import router.Router
import app.util.ToastHelper

class AssetsSearchViewModel: ViewModel() {

    /**
     * Resolved once, on first use, from the router's community service. If there is no community
     * it stays null, and every request then sends an empty string.
     */
    private val communityId by lazy {
        Router.getInstance()
            .navigation(ICommunityService::class.java)
            .getCommunity()?.communityId
    }

    var parkingPager: ParkingSearchAdapter = ParkingSearchAdapter()

    var houseAddressPager: HouseSearchAdapter = HouseSearchAdapter()

    /**
     * With any value other than HOUSE or PARKING, searchByType does nothing.
     */
    var assetsType: Int = AssetsType.HOUSE.value

    /**
     * This is read when a request is built, so changing it only affects the next search.
     */
    var searchKeyword: MutableLiveData<String> = MutableLiveData("")

    // status codes: 5 loading, 0 error, 6 page loaded, 7 failed with an empty list
    val statusLiveData = MutableLiveData(0)

    fun searchByType(load: Boolean = false) {
        when (assetsType) {
            AssetsType.HOUSE.value -> {
                searchHouseAddressList(load)
            }

            AssetsType.PARKING.value -> {
                searchParkingInfo(load)
            }
        }
    }

    /**
     * 查询车位信息
     */
    private fun searchParkingInfo(loadMore: Boolean) {
        // On a first-page search, load-more is turned off on the adapter before the request is
        // sent.
        if (!loadMore) {
            parkingPager.loadMoreModule.isEnableLoadMore = false
        }
        HouseWorkApi.api.searchParkingPlaceNos(
            ParkingBySearchRequest(
                communityId = communityId.orEmpty(),
                keyword = searchKeyword.value.orEmpty(),
                pageNum = parkingPager.pageInfo.pageNum,
                pageSize = parkingPager.pageInfo.pageSize
            )
        ).onStart {
            // This runs before the request is collected, so each call starts in status 5.
            statusLiveData.value = 5
        }.catch {
            // A thrown error sets state 0 and finishes the pager's loading state without other failure handling.
            statusLiveData.value = 0
            parkingPager.finishLoading(!loadMore) {}
        }.onEach { response ->
            if (!response.isSuccess()) {
                // The lambda given to finishLoading clears the list when its flag is true. The
                // emptiness check below runs after that, so a cleared list shows status 7 instead
                // of a toast. Load-more failures only log.
                Logger.error(TAG, "searchParkingInfo failed:${response.message}")
                parkingPager.finishLoading(!loadMore) {
                    if (it)
                        parkingPager.setList(emptyList())
                }
                if (!loadMore) {
                    if (parkingPager.data.isEmpty()) {
                        statusLiveData.value = 7
                    } else {
                        ToastHelper.showToastWithError(response.getMessage())
                    }
                }
            }
        }.filter { it.isSuccess() }.mapNotNull { it.getData() }.collectIn(viewModelScope) {
            // Status 6 is set only when setPageData reports success.
            parkingPager.setPageData(it, !loadMore) { success ->
                if (success)
                    statusLiveData.value = 6
            }
        }
    }

    /**
     * 查询房产信息
     */
    fun searchHouseAddressList(loadMore: Boolean) {
        // This mirrors the parking search step for step, with the same status codes. It is public,
        // so callers can run it directly without checking assetsType.
        if (!loadMore) {
            houseAddressPager.loadMoreModule.isEnableLoadMore = false
        }
        HouseWorkApi.api.searchHouses(
            communityId = communityId.orEmpty(), // 小区id
            searchKey = searchKeyword.value.orEmpty(), // 查询条件
            pageNum = houseAddressPager.pageInfo.pageNum,
            pageSize = houseAddressPager.pageInfo.pageSize
        ).onStart {
            statusLiveData.value = 5
        }.catch {
            statusLiveData.value = 0
            houseAddressPager.finishLoading(!loadMore) {}
        }.onEach { response ->
            if (!response.isSuccess()) {
                Logger.error(TAG, "searchHouseInfo failed:${response.message}")
                houseAddressPager.finishLoading(!loadMore) {
                    if (it)
                        houseAddressPager.setList(emptyList())
                }
                if (!loadMore) {
                    if (houseAddressPager.data.isEmpty()) {
                        statusLiveData.value = 7
                    } else {
                        ToastHelper.showToastWithError(response.getMessage())
                    }
                }
            }
        }.filter { it.isSuccess() }.mapNotNull { it.getData() }.collectIn(viewModelScope) {
            houseAddressPager.setPageData(it, !loadMore) { success ->
                if (success)
                    statusLiveData.value = 6
            }
        }
    }

    companion object {
        private const val TAG = "AssetsSearchViewModel"
    }
}
