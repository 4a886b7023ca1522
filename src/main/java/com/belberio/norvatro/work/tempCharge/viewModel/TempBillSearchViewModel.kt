/*
 * Runs paged keyword searches for houses, parking places and virtual assets, and records which
 * result the user picks. Each kind has its own lazily built adapter: tapping a row writes the
 * name, type and id into the shared selected LiveData, and scrolling to the end calls the same
 * search again with isLoadMore true. Every search sends searchText as the community id and
 * plateNumber as the keyword, and all of them drive the shared loadingState. A separate sequence
 * counter for each kind is raised on every fresh search, so late replies from an earlier query are
 * dropped.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import work.adapter.HouseSearchAdapter
import work.adapter.ParkingSearchAdapter
import work.adapter.VirtualAssetSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchRequest
import com.belberio.norvatro.work.tempCharge.model.VirtualAssetRequest
import com.belberio.lib.common.constant.ChargeRecordSearchType
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.paging2.finishLoading
import app.paging2.setPageData

open class TempBillSearchViewModel : ViewModel() {
    val houseKeyword = MutableLiveData("")
    val parkingKeyword = MutableLiveData("")

    val selectedName = MutableLiveData("")
    /**
     * Starts as CUSTOMER and changes only when a row in one of the three adapters is tapped.
     */
    val selectedType = MutableLiveData(ChargeRecordSearchType.CUSTOMER.value)
    val selectedId = MutableLiveData<String>()
    val loadingFlag = MutableLiveData(false)
    val pageIndex = MutableLiveData(0)

    /**
     * Sent as communityId in all three requests, not as the text being searched for.
     */
    var searchText: String? = null //搜索内容
    /**
     * Despite its name, this is the search keyword for houses and virtual assets as well as
     * parking.
     */
    val plateNumber = MutableLiveData("") //车牌号搜索

    val loadingState = MutableLiveData(false)

    /**
     * Raised only by fresh searches, never by load-more, so later pages of the current query still
     * pass the check.
     */
    private var houseSearchSeq = 0
    private var parkingSearchSeq = 0
    private var virtualSearchSeq = 0

    /**
     * Built on first access; tapping a row stores its display name, the HOUSE type and its houseId
     * as the current selection.
     */
    val houseAdapter by lazy {
        HouseSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                selectedName.value = item.getDisplayName()
                selectedType.value = ChargeRecordSearchType.HOUSE.value
                selectedId.value = item.houseId
            }
            loadMoreModule.setOnLoadMoreListener {
                searchHouseInfo(true)
            }
        }
    }

    val parkingAdapter by lazy {
        ParkingSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                selectedName.value = item.placeNo
                selectedType.value = ChargeRecordSearchType.PARKING.value
                selectedId.value = item.parkingPlaceId
            }
            loadMoreModule.setOnLoadMoreListener {
                searchParkingInfo(true)
            }
        }
    }

    val virtualAdapter by lazy {
        VirtualAssetSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                selectedName.value = item.assetName
                selectedType.value = ChargeRecordSearchType.VIRTUAL.value
                selectedId.value = item.assetId
            }
            loadMoreModule.setOnLoadMoreListener {
                searchVirtualInfo(true)
            }
        }
    }

    fun searchHouseInfo(isLoadMore: Boolean = false) {
        // Set on every call, including load-more, from the same value sent as searchKey.
        houseAdapter.keyword = StringUtils.nullToEmpty(plateNumber.value)
        // A fresh search restarts paging at the first page, turns off load-more and raises the
        // counter, which makes any reply still in flight stale.
        if (!isLoadMore)
            houseAdapter.let {
                it.pageInfo.resetPage()
                houseSearchSeq++
                it.loadMoreModule.isEnableLoadMore = false
            }
        // Captured before the request. If search A runs with seq 1 and the user then starts search
        // B, the counter becomes 2, and A's reply (1 ≠ 2) is ignored in both onEach and collectIn.
        val seq = houseSearchSeq
        with(HouseWorkApi.api) {
            searchHouses(
                communityId = StringUtils.nullToEmpty(searchText),
                searchKey = StringUtils.nullToEmpty(plateNumber.value),
                pageNum = houseAdapter.pageInfo.pageNum,
                pageSize = houseAdapter.pageInfo.pageSize,
            ).onEach { result ->
                if (seq != houseSearchSeq) return@onEach
                // On failure the error is logged and loading is finished. On a first page the
                // empty callback clears the list, so results from the previous query do not stay
                // on screen. The filter below then drops the failed result.
                if (!result.isSuccess()) {
                    Logger.error("TempBillSearchViewModel","searchHouseInfo failed:${result.message}")
                    houseAdapter.let {
                        it.finishLoading(!isLoadMore) { empty ->
                            if (empty) it.setList(emptyList())
                        }
                        //完成加载，如果首页没有数据则必须要清空原有数据
                    }
                    return@onEach
                }
            }.filter { it.isSuccess() }
                .mapNotNull { it.data }
                .bindLoading(loadingState, isLoadMore)
                .collectIn(viewModelScope) { page ->
                    if (seq != houseSearchSeq) return@collectIn
                    // setPageData is told whether this is the first page; when that first page
                    // comes back empty, the list is cleared instead of keeping old rows.
                    houseAdapter.let {
                        it.setPageData(page, !isLoadMore) { empty ->
                            if (empty) it.setList(emptyList())
                        }
                    }
                }
        }
    }

    /**
     * Follows the house search but does not set a keyword on the adapter; instead, each returned
     * item gets the keyword when its page arrives.
     */
    fun searchParkingInfo(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            parkingAdapter.let {
                it.loadMoreModule.isEnableLoadMore = false
                it.pageInfo.resetPage()
                parkingSearchSeq++
            }
        }
        // Taken after any increment, so a load-more reply is kept only while no newer fresh search
        // has started.
        val seq = parkingSearchSeq
        with(HouseWorkApi.api) {
            searchParkingPlaceNos(
                ParkingBySearchRequest(
                    communityId = StringUtils.nullToEmpty(searchText),
                    keyword = StringUtils.nullToEmpty(plateNumber.value),
                    pageNum = parkingAdapter.pageInfo.pageNum,
                    pageSize = parkingAdapter.pageInfo.pageSize,
                )
            ).onEach { result ->
                if (seq != parkingSearchSeq) return@onEach
                // Same failure handling as the house search: log the error, finish loading and
                // clear the list if this was the first page.
                if (!result.isSuccess()) {
                    Logger.error("TempBillSearchViewModel","searchParkingInfo failed:${result.message}")
                    parkingAdapter.let {
                        it.finishLoading(!isLoadMore) { empty ->
                            if (empty) it.setList(emptyList())
                        }
                    }
                    return@onEach
                }
            }.filter { it.isSuccess() }
                .mapNotNull { it.data }
                .bindLoading(loadingState, isLoadMore)
                .collectIn(viewModelScope) { page ->
                    if (seq != parkingSearchSeq) return@collectIn
                    // 为每条结果带上当前的车牌号关键字
                    page.list?.map { it.keyword = plateNumber.value }
                    // The keyword is written to the items before they reach the adapter, so each
                    // row already holds it when it is bound.
                    parkingAdapter.let {
                        it.setPageData(page, !isLoadMore) { empty ->
                            if (empty) it.setList(emptyList())
                        }
                    }
                }
        }
    }

    /**
     * Same flow as the other two searches, but the request goes to ChargeApiService, and the
     * keyword is sent in the name field.
     */
    fun searchVirtualInfo(isLoadMore: Boolean = false) {
        virtualAdapter.keyword = StringUtils.nullToEmpty(plateNumber.value)
        if (!isLoadMore)
            virtualAdapter.let {
                it.loadMoreModule.isEnableLoadMore = false
                it.pageInfo.resetPage()
                virtualSearchSeq++
            }
        val seq = virtualSearchSeq
        // Virtual assets come from ChargeApiService rather than HouseWorkApi.
        with(ChargeApiService.getInstance()) {
            listVirtualAssets(
                VirtualAssetRequest(
                    communityId = StringUtils.nullToEmpty(searchText),
                    name = StringUtils.nullToEmpty(plateNumber.value),
                    pageNum = virtualAdapter.pageInfo.pageNum,
                    pageSize = virtualAdapter.pageInfo.pageSize,
                )
            ).onEach { result ->
                if (seq != virtualSearchSeq) return@onEach
                // A failure ends loading. On a first page it also clears the list, and the filter
                // then keeps the failed result from reaching collectIn.
                if (!result.isSuccess()) {
                    Logger.error("TempBillSearchViewModel","searchVirtualInfo failed:${result.message}")
                    virtualAdapter.let {
                        it.finishLoading(!isLoadMore) { empty ->
                            if (empty) it.setList(emptyList())
                        }
                    }
                    return@onEach
                }
            }.filter { it.isSuccess() }
                .mapNotNull { it.data }
                .bindLoading(loadingState, isLoadMore)
                .collectIn(viewModelScope) { page ->
                    if (seq != virtualSearchSeq) return@collectIn
                    // Stores the page only when seq still matches, and an empty first page clears
                    // the list.
                    virtualAdapter.let {
                        it.setPageData(page, !isLoadMore) { empty ->
                            if (empty) it.setList(emptyList())
                        }
                    }
                }
        }
    }

}
