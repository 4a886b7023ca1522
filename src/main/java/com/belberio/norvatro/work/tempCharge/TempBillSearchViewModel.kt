/*
 * Runs paged keyword searches over houses, parking spaces and virtual assets in the current
 * community and records which result was picked. Each search reads searchKeyword and the community
 * id, queries its service page by page and feeds the results to its own lazily built adapter. The
 * adapter's load-more listener calls the same search again with isAppend true. Failed responses
 * are logged and handed to PagingHelper before they are filtered out, so only successful data
 * reaches the collector. Choosing an item from any list writes its name, type and id into the
 * shared selection fields.
 */
package com.belberio.norvatro.work.tempCharge

import adapter.HouseSearchAdapter
import adapter.ParkingSearchAdapter
import adapter.VirtualAssetSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.HouseApiService
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchRequest
import com.belberio.norvatro.work.tempCharge.model.VirtualAssetRequest
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.ChargeAssetType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import paging.PagingHelper

class TempBillSearchViewModel : ViewModel() {
    /**
     * Fetched through ARouter when the view model is created; its current community is read once,
     * at that point, into community.
     */
    private val communityService: ICommunityService =
        ARouter.getInstance().navigation(ICommunityService::class.java)
    val community = MutableLiveData(communityService.currentCommunity())
    /**
     * selectedName, selectedAssetType and selectedId describe one chosen result together; each
     * adapter's lambda sets all three, and the type records which list the choice came from.
     */
    val selectedName = MutableLiveData("")
    val selectedAssetType = MutableLiveData(AssetsType.HOUSE.value)
    val selectedId = MutableLiveData<String>()
    val hasSelection = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)

    /**
     * Read at request time by every search, so a new keyword takes effect only on the next call,
     * including on a load-more page.
     */
    val searchKeyword = MutableLiveData("")

    /**
     * One flag serves all three searches, so it does not tell which list is loading.
     */
    val loadingFlag = MutableLiveData(false)

    /**
     * Built on first access, which the first searchHouseInfo call triggers because it reads
     * houseAdapter straight away.
     */
    val houseAdapter: HouseSearchAdapter by lazy {
        HouseSearchAdapter().apply {
            r1 { _, _, i ->
                getItem(i).let {
                    selectedName.o(it.houseName)
                    selectedAssetType.o(AssetsType.HOUSE.value)
                    selectedId.o(it.houseId)
                }
            }
            // Asks for the next page with isAppend true, which keeps the current pageInfo instead
            // of resetting it.
            loadMoreModule.setOnLoadMoreListener { searchHouseInfo(true) }
        }
    }

    val parkingAdapter: ParkingSearchAdapter by lazy {
        ParkingSearchAdapter().apply {
            r1 { _, _, i ->
                getItem(i).let {
                    selectedName.o(it.parkingName)
                    selectedAssetType.o(AssetsType.PARKING.value)
                    selectedId.o(it.parkingId)
                }
            }
            loadMoreModule.setOnLoadMoreListener { searchParkingInfo(true) }
        }
    }

    val virtualAssetAdapter: VirtualAssetSearchAdapter by lazy {
        VirtualAssetSearchAdapter().apply {
            r1 { _, _, i ->
                getItem(i).let {
                    selectedName.o(it.assetName)
                    // Virtual assets are tagged with ChargeAssetType.VIRTUAL, while houses and
                    // parking use AssetsType values.
                    selectedAssetType.o(ChargeAssetType.VIRTUAL.value)
                    selectedId.o(it.assetId)
                }
            }
            loadMoreModule.setOnLoadMoreListener { searchVirtualInfo(true) }
        }
    }

    /**
     * With isAppend false, pageInfo is reset before the request reads pageIndex, so the fresh
     * search starts at the reset page. With true, the stored page is used.
     */
    fun searchHouseInfo(isAppend: Boolean = false) {
        houseAdapter.updateKeyword(StringUtils.nonNull(searchKeyword.value))
        if (!isAppend) {
            houseAdapter.pageInfo.reset()
            // Load-more stays off during a fresh search, so the listener cannot ask for a page of
            // an earlier keyword in the meantime.
            houseAdapter.loadMoreModule.isEnableLoadMore = false
        }
        HouseApiService.instance().searchHouse(
            communityId = StringUtils.nonNull(community.value?.communityId),
            content = StringUtils.nonNull(searchKeyword.value),
            pageIndex = houseAdapter.pageInfo.pageIndex,
            pageSize = houseAdapter.pageInfo.pageSize
        ).onEach {
            // Failures are handled here because the filter below drops them. !isAppend tells
            // PagingHelper whether this was a first-page load, and the callback clears the list
            // when it receives true.
            if (!it.isSuccess) {
                Logger.e("TempBillSearchViewModel", "searchHouseInfo failed:${it.message}")
                PagingHelper.handleLoadFailure(houseAdapter, !isAppend) {
                    if (it) {
                        houseAdapter.setList(emptyList())
                    }
                }
            }
        }
            .filter { it.isSuccess }
            .map { it.data!! }
            .bindLoading(loadingFlag, isAppend)
            .collectIn(viewModelScope) {
                // The map above uses data!!, so a success without data throws before reaching this
                // point.
                PagingHelper.handleLoadSuccess(houseAdapter, it, !isAppend) {
                    if (it) {
                        houseAdapter.setList(emptyList())
                    }
                }
            }
    }

    /**
     * Unlike the house and virtual searches, this one does not call updateKeyword and instead
     * stamps the keyword onto each result below.
     */
    fun searchParkingInfo(isAppend: Boolean = false) {
        if (!isAppend) {
            parkingAdapter.loadMoreModule.isEnableLoadMore = false
            parkingAdapter.pageInfo.reset()
        }
        HouseApiService.instance().searchParking(
            ParkingBySearchRequest(
                communityId = StringUtils.nonNull(community.value?.communityId),
                content = StringUtils.nonNull(searchKeyword.value),
                pageIndex = parkingAdapter.pageInfo.pageIndex,
                pageSize = parkingAdapter.pageInfo.pageSize
            )
        ).onEach {
            if (!it.isSuccess) {
                Logger.e("TempBillSearchViewModel", "searchParkingInfo failed:${it.message}")
                PagingHelper.handleLoadFailure(parkingAdapter, !isAppend) {
                    if (it) {
                        parkingAdapter.setList(emptyList())
                    }
                }
            }
        }
            .filter { it.isSuccess }
            .map { it.data!! }
            .bindLoading(loadingFlag, isAppend)
            .collectIn(viewModelScope) { response ->
                // attach the current search keyword to each parking result
                response.list?.map {
                    // Sets the keyword before handleLoadSuccess hands the items to the adapter; a
                    // null list is skipped.
                    it.keyword = searchKeyword.value
                }
                PagingHelper.handleLoadSuccess(parkingAdapter, response, !isAppend) {
                    if (it) {
                        parkingAdapter.setList(emptyList())
                    }
                }
            }
    }

    /**
     * Follows the same order as searchHouseInfo: update the keyword, reset paging on a fresh
     * search, then query.
     */
    fun searchVirtualInfo(isAppend: Boolean = false) {
        virtualAssetAdapter.updateKeyword(StringUtils.nonNull(searchKeyword.value))
        if (!isAppend) {
            virtualAssetAdapter.loadMoreModule.isEnableLoadMore = false
            virtualAssetAdapter.pageInfo.reset()
        }
        // This search uses ChargeApiService, while the other two use HouseApiService.
        ChargeApiService.getInstance().searchVirtualAssets(
            VirtualAssetRequest(
                communityId = StringUtils.nonNull(community.value?.communityId),
                content = StringUtils.nonNull(searchKeyword.value),
                pageIndex = virtualAssetAdapter.pageInfo.pageIndex,
                pageSize = virtualAssetAdapter.pageInfo.pageSize
            )
        )
            .onEach {
                if (!it.isSuccess) {
                    Logger.e("TempBillSearchViewModel", "searchVirtualInfo failed:${it.message}")
                    PagingHelper.handleLoadFailure(virtualAssetAdapter, !isAppend) {
                        if (it) {
                            virtualAssetAdapter.setList(emptyList())
                        }
                    }
                }
            }
            .filter { it.isSuccess }
            .map { it.data!! }
            .bindLoading(loadingFlag, isAppend)
            .collectIn(viewModelScope) { response ->
                PagingHelper.handleLoadSuccess(virtualAssetAdapter, response, !isAppend) {
                    if (it) {
                        virtualAssetAdapter.setList(emptyList())
                    }
                }
            }
    }
}
