/*
 * Backs a parking order record search screen with two paged paths: customer lookup through the
 * lazily built customerAdapter, and order record loading through an external NestedPageHelper. The
 * screen binds its inputs to the LiveData fields. searchCustomerInfo reads searchText and fills
 * the adapter page by page, while loadOrderRecords answers page requests through a
 * PageResultListener. getPageController returns null until setPageController has run. Requests are
 * collected in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import work.adapter.CustomerSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.constant.OrderRecordSearchType
import com.belberio.lib.common.network.filterMultiPageError
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import app.work.api.HouseWorkApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.page.nested.NestedPageHelper
import app.paging2.finishLoading
import app.paging2.setPageData

class ParkingOrderRecordSearchViewModel : ViewModel() {
    /**
     * Null until setPageController is called, and handed back unchanged by getPageController.
     */
    private var pageController: NestedPageHelper? = null


    // 业主name或手机号或房产门牌号
    val searchText = MutableLiveData("")
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    // 业主ID
    val customerName = MutableLiveData<String>()

    // 账单ID
    val orderNo = MutableLiveData("")

    // 车牌
    val plateNo = MutableLiveData("")
    val inputText = MutableLiveData("")

    // 选择输入框
    val selectedIndex = MutableLiveData(0)

    // 查询完成
    val hasSearched = MutableLiveData(false)

    // 搜索结果
    val customerId = MutableLiveData("")
    /**
     * Starts as the customer search type, and a row click in customerAdapter sets it back to that
     * type.
     */
    val searchType = MutableLiveData(OrderRecordSearchType.CUSTOMER.code)

    /**
     * Built on first access. A row click copies the row's displayName into customerId and its
     * custId into customerName, and reaching the end of the list asks for the next customer page.
     */
    val customerAdapter: CustomerSearchAdapter by lazy {
        CustomerSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                customerId.value = data.displayName
                searchType.value = OrderRecordSearchType.CUSTOMER.code
                customerName.value = data.custId
            }
            loadMoreModule.setOnLoadMoreListener { searchCustomerInfo(loadMore = true) }
        }
    }


    fun setInputText(text: String) {
        inputText.value = text
    }

    /**
     * Logs the request context, fetches parking share records for it and gives the data, converted
     * with the same pageContext, to callback. A response with null data yields onSuccess(null).
     */
    fun loadOrderRecords(pageParam: PageParam, callback: PageResultListener) {
        Logger.debug(
            "ParkingOrderRecordSearchViewModel",
            "request:${pageParam.pageContext}"
        )
        ChargeApiService.getInstance().listParkingShareRecords(pageParam.pageContext)
            .filterMultiPageError(pageParam, callback).collectIn(
                viewModelScope
            ) { response ->
                callback.onSuccess(
                    response.data?.multiPageToPageModel(pageContext = pageParam.pageContext)
                )
            }
    }

    /**
     * Seeds the helper's params for a first page of 20 rows, with communityId taken from inputText
     * at call time, or empty if inputText is unset.
     */
    fun setPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
        this.pageController?.apply {
            params.apply {
                put("communityId", StringUtils.nullToEmpty(inputText.value))
                put("pageNum", 1)
                put("pageSize", 20)
            }
        }
    }

    /**
     * 业主信息搜索
     */
    fun searchCustomerInfo(loadMore: Boolean = false) {
        // A null or empty search text sends no request and leaves the list as it is.
        if (StringUtils.nullToEmpty(searchText.value).isEmpty()) return
        customerAdapter.keyword = StringUtils.nullToEmpty(searchText.value)
        // A fresh search restarts paging at the first page and turns load-more off before the
        // request is sent.
        if (!loadMore) {
            customerAdapter.pageInfo.resetPage()
            customerAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // The community id comes from ICommunityService through ARouter, and is empty when no
        // community is returned.
        HouseWorkApi.api.searchCustomersForArchives(
            ARouter.getInstance()
                .navigation(
                    ICommunityService::class.java,
                )
                .getCommunity()
                ?.communityId
                .orEmpty(),
            StringUtils.nullToEmpty(searchText.value),
            pageNum = customerAdapter.pageInfo.pageNum,
            pageSize = customerAdapter.pageInfo.pageSize
        ).onEach { result ->
            if (!result.isSuccess) {
                Logger.error(
                    "ParkingOrderRecordSearchViewModel",
                    "searchCustomerInfo failed:${result.message}"
                )
                // Failures are logged, and loading is finished with reset equal to !loadMore, so
                // only a fresh search clears the list in the callback.
                customerAdapter.finishLoading(!loadMore) { reset ->
                    if (reset) {
                        customerAdapter.setList(emptyList())
                    }
                }
            }
        }.filter { it.isSuccess }.mapNotNull { it.data }.bindLoading(loading, loadMore)
            .collectIn(viewModelScope) {
                // Successful, non-null data goes to setPageData with reset equal to !loadMore, so
                // a first search is treated as a reset and the callback empties the list when
                // reset is true.
                customerAdapter.setPageData(
                    it, !loadMore
                ) { reset ->
                    if (reset) {
                        customerAdapter.setList(emptyList())
                    }
                }
            }
    }

    fun getPageController(): NestedPageHelper? {
        return pageController
    }

    companion object
}
