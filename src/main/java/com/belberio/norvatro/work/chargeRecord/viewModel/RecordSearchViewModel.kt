/*
 * Drives two paged lists on top of TempBillSearchViewModel: a nested page of charge records and a
 * customer search list. request fetches one page of charge records, reports failures to the page
 * listener with an error type, and passes successful data, grouped by fillGroups, to the listener.
 * searchCustomerInfo queries customers for the current community by plateNumber text and fills
 * customerAdapter. Paging state lives in customerAdapter.pageInfo, and the adapter's load-more
 * listener calls searchCustomerInfo(true) to fetch the next page. Clicking a customer writes its
 * name, type and id into the selected values.
 */
package com.belberio.norvatro.work.chargeRecord.viewModel

import work.adapter.CustomerSearchAdapter
import app.paging2.finishLoading
import app.paging2.setPageData
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillSearchViewModel
import com.belberio.lib.common.constant.ChargeRecordSearchType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import app.page.fillGroups
import app.work.api.HouseWorkApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.page.nested.NestedPageHelper
import router.Router

class RecordSearchViewModel : TempBillSearchViewModel() {

    var pageController: NestedPageHelper? = null
        private set

    /**
     * Stores the helper and seeds its params with searchText (null becomes empty) under the
     * communityId key, plus page 1 and page size 20.
     */
    fun initPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
        this.pageController?.let {
            it.params["communityId"] =
                StringUtils.nullToEmpty(searchText)
            it.params["pageNum"] = 1
            it.params["pageSize"] = 20
        }
    }


    /**
     * 请求数据列表
     */
    fun request(param: PageParam, listener: PageResultListener) {
        ChargeApiService.getInstance().listChargeRecords(param.pageContext)
            // 如果错误，则通知回调显示错误状态
            .onEach {
                if (!it.isSuccess) {
                    val type =
                        if (it.isNetworkError || it.code == 80002) 2 else 1
                    listener.onError(param.error(it.code, it.message.toString(), type))
                }
            }
            // 仅处理请求成功的逻辑
            .filter { it.isSuccess }
            .mapNotNull { it.data }
            // 请求成功使用 CardGroupUtils 对数据进行分组处理，把处理后的数据告知回调
            .collectIn(viewModelScope) {
                listener.onSuccess(it.fillGroups())
            }
    }


    fun searchCustomerInfo(isLoadingMore: Boolean = false) {
        val searchPhoneOrPlateNumber = StringUtils.nullToEmpty(plateNumber.value)
        // With blank search text no request is made, and the current list stays as it is.
        if (searchPhoneOrPlateNumber.isEmpty()) return

        customerAdapter.keyword = searchPhoneOrPlateNumber

        // A fresh search restarts paging from the first page and turns off load-more while that
        // page is requested; load-more calls keep the current page position.
        if (!isLoadingMore) {
            // 非加载更多时，重置分页信息和加载更多模块
            customerAdapter.pageInfo.resetPage()
            customerAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // 发起网络请求，并使用 bindLoading 绑定加载状态
        HouseWorkApi.api
            .searchCustomersForArchives(
                communityId = Router.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId.orEmpty(),
                searchKey = searchPhoneOrPlateNumber,
                pageNum = customerAdapter.pageInfo.pageNum,
                pageSize = customerAdapter.pageInfo.pageSize
            )
            .onEach {
                if (!it.isSuccess) {
                    Logger.error(
                        "RecordSearchViewModel",
                        "searchCustomerInfo failed:${it.message}"
                    )
                    // Passing !isLoadingMore tells finishLoading whether this was a first search;
                    // when the callback reports no more data, the list is cleared.
                    customerAdapter.finishLoading(!isLoadingMore) { noMoreData ->
                        // 为 true 时清空列表
                        if (noMoreData) {
                            customerAdapter.setList(emptyList())
                        }
                    }
                }
            }
            .filter { it.isSuccess }
            .mapNotNull { it.data }
            .bindLoading(loadingState, isLoadingMore)
            .collectIn(viewModelScope) {
                // 不管是加载更多还是初次搜索，都调用 setPageData 进行分页数据的填充
                customerAdapter.setPageData(it, !isLoadingMore) { noMoreData ->
                    if (noMoreData) {
                        // 为 true 时清空列表
                        customerAdapter.setList(emptyList())
                    }
                }
            }
    }

    /**
     * Built on first access so the click and load-more listeners are attached once and share this
     * view model's state.
     */
    val customerAdapter: CustomerSearchAdapter by lazy {
        CustomerSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)

                selectedName.value = item.displayName
                selectedType.value = ChargeRecordSearchType.CUSTOMER.value
                selectedId.value = item.custId
            }
            loadMoreModule.setOnLoadMoreListener {
                searchCustomerInfo(true)
            }
        }
    }

    companion object
}
