/*
 * Holds the state and adapters for a search screen that finds customers or parking spaces and
 * routes to detail pages. Typed text and the chosen search type live in LiveData fields, and each
 * adapter is built lazily with its own click and load-more listeners. Picking a customer row runs
 * a parking-space search with that customer's custId as the keyword. The arrow on a parking-space
 * row fetches that space's customers and either opens one directly or publishes the list. Both
 * searches reset paging on a fresh call and share the loading flag.
 */
package com.belberio.norvatro.work.parkingSpace.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceCustomRequest
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceListBean
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceRequest
import com.belberio.norvatro.work.parkingSpace.model.SearchTypeStatus
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import work.adapter.CustomerSearchAdapter
import app.work.api.HouseWorkApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import app.paging2.finishLoading
import app.paging2.setPageData
import com.belberio.norvatro.work.arrearsPushHelper.adapter.CustomerListAdapter
import parking.adapter.SpaceListAdapter
import router.Router
import app.util.ToastHelper

/**
 * Every listener below calls back into this ViewModel, so the lazy adapters must come from this
 * instance and not be shared across screens.
 */
class ParkingSpaceSearchViewModel : ViewModel() {
    companion object

    /**
     * Null when no type is chosen or when a key lookup finds no match.
     */
    val searchTypes = MutableLiveData<SearchType?>()
    val searchKeyword = MutableLiveData<String>()
    val searchTypeStatus = MutableLiveData<SearchTypeStatus?>()
    val selectedCustomer = MutableLiveData<String?>()
    val tabIndex = MutableLiveData(0)
    /**
     * Starts empty, so both searches return early until text is set.
     */
    val communityId = MutableLiveData("")
    val loading = MutableLiveData(false)

    val parkingSpaces = MutableLiveData<List<ParkingSpaceListBean>?>()
    val customers = MutableLiveData<List<CustomerBySearchResponse>?>()
    /**
     * Filled only by the arrow click on a parking-space row, when the customer count is anything
     * but one.
     */
    val customerList = MutableLiveData<List<CustomerListModel>?>()

    fun selectCustomerType(keyword: String?) {
        // If no entry has the key "customer", find returns null and the search type is cleared
        // rather than left as it was.
        searchTypes.setValue(SearchType.getAll().find { it.key == "customer" })
        searchKeyword.setValue(keyword)
    }

    /**
     * 切换搜索框
     */
    fun switchSearchType(index: Int) {
        Logger.d("ParkingSpaceSearchViewModel", "switchSearchType $index")
        // An out-of-range index, for example -1 or a value equal to the list size, is ignored, so
        // the current type stays selected.
        if (index >= 0 && index < SearchType.getAll().size) {
            searchTypes.setValue(SearchType.getAll()[index])
        }
    }

    /**
     * A row click records the customer's display name and searches parking spaces by custId.
     * Load-more continues the customer search from the current page.
     */
    val customerSearchAdapter: CustomerSearchAdapter by lazy {
        CustomerSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val response = getItem(position)
                selectedCustomer.setValue(response.displayName)
                searchParkingSpaceOrLicense(response.custId)
            }

            loadMoreModule.setOnLoadMoreListener { searchCustomerInfo(true) }
        }
    }

    fun searchCustomerInfo(loadMore: Boolean = false) {
        // No customer search is sent without typed text (communityId). Null counts as empty here.
        if (StringUtils.nullToEmpty(communityId.value).isEmpty()) return
        // 确定搜索关键词、页码和页面大小
        val keyword = searchKeyword.value

        // The adapter highlights the typed text in the names it shows.
        customerSearchAdapter.keyword = StringUtils.nullToEmpty(communityId.value)

        // A fresh search goes back to the first page and turns load-more off, so the old list
        // cannot request more while the new one loads.
        if (!loadMore) {
            customerSearchAdapter.pageInfo.resetPage()
            customerSearchAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // These are read after the reset, so a fresh search sends the reset page number and a
        // load-more sends the adapter's current page.
        val pageNum = customerSearchAdapter.pageInfo.pageNum
        val pageSize = customerSearchAdapter.pageInfo.pageSize

        // 发起网络请求
        val flow = HouseWorkApi.api
            .searchCustomersForArchives(keyword ?: "",  StringUtils.nullToEmpty(communityId.value), pageNum, pageSize).onEach {
                // On failure the loading state is finished with a refresh flag of !loadMore, and a
                // failed fresh search also empties the list.
                if (!it.isSuccess) {
                    Logger.error("ParkingSpaceSearchViewModel", "searchCustomerInfo failed:${it.errorMessage}")
                    customerSearchAdapter.finishLoading(!loadMore) { isRefresh ->
                        if (isRefresh) customerSearchAdapter.setList(emptyList())
                    }
                    ToastHelper.showToastWithError(it.message)
                }
            }

        // Failures stop here, so the collector sees only successful results.
        flow.filter { it.isSuccess }
            .bindLoading(loading, loadMore)
            .collectIn(viewModelScope) { result ->
                result.data?.list?.let { customers.setValue(it) }
                result.data?.let {
                    customerSearchAdapter.setPageData(it, !loadMore) { isRefresh ->
                        if (isRefresh) customerSearchAdapter.setList(emptyList())
                    }
                }
            }
    }

    /**
     * 客户信息
     */
    val customerAdapter: CustomerListAdapter by lazy {
        // A row click opens the arrears page with this row's name and id, and the community comes
        // from searchKeyword.
        CustomerListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                Router.getInstance().build("/work/arrears/go/one/key")
                    .withString("customer_name", bean.custName)
                    .withString("customer_id", bean.custId)
                    .withString("communityId", searchKeyword.value)
                    .navigation()
            }
        }
    }

    /**
     * 车位信息列表
     */
    fun searchParkingSpaceOrLicense(searchText: String?= null, loadMore: Boolean = false) {
        // Same reset as the customer search, with load-more off until new data arrives.
        if (!loadMore) {
            parkingAdapter.pageInfo.resetPage()
            parkingAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // Page state is reset before this guard, so a call with no custId and no text still
        // clears the list's paging and load-more state even though no request is sent.
        if (searchText == null && StringUtils.nullToEmpty(communityId.value).isEmpty())  return
        val pageNum = parkingAdapter.pageInfo.pageNum
        // As in the customer search, searchKeyword holds the community and communityId the typed
        // text. A non-null searchText (the custId the customer adapter passes) is the keyword.
        val communityIdRequest = searchKeyword.value
        // With no status chosen, the code is null and the request carries no status.
        val typeStatus =searchTypeStatus.value?.code
        // The keyword is searchText, then the typed text, then an empty string. A load-more call
        // passes no searchText, so later pages use the typed text.
        val keyWord = searchText ?: communityId.value ?: ""

        // The page size is fixed at 20 here, while the customer search takes the size from its
        // adapter.
        val originFlow = ChargeApiService.getInstance().listParkingSpaces(
            ParkingSpaceRequest(pageNum = pageNum, pageSize = 20,
                keyword = keyWord, communityId = communityIdRequest, status = typeStatus)
        ).onEach {
            // Only a load-more is marked failed here. A failed fresh search leaves the list as it
            // was.
            if (!it.isSuccess) {
                Logger.error("ParkingSpaceSearchViewModel", "searchParkingInfo failed:${it.errorMessage}")
                ToastHelper.showToastWithError(it.message)
                if (loadMore) parkingAdapter.loadMoreModule.loadMoreFail()
            }
        }

        // Unlike the customer search, failures are not filtered out here. They reach the collector
        // and are ignored by the isSuccess check; a failed load-more is marked failed above.
        originFlow.bindLoading(loading, loadMore).collectIn(viewModelScope) { result ->
            if (result.isSuccess) {
                // parkingSpaces changes only when the response has a list.
                result.data?.list?.let { parkingSpaces.setValue(it) }

                result.data?.let {
                    parkingAdapter.setPageData(it, !loadMore) { isRefresh ->
                        if (isRefresh) parkingAdapter.setList(emptyList())
                    }
                }
            }
        }
    }

    /**
     * A row click opens the detail page using the row's own communityId and parkingPlaceId.
     */
    val parkingAdapter: SpaceListAdapter by lazy {
        SpaceListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                Router.getInstance().build("/work/parkingPlace/go/detail")
                    .withString("communityId", bean.communityId)
                    .withString("parkingPlaceId", bean.parkingPlaceId)
                    .navigation()
            }
            // The child-click listener below fires only for views registered here.
            addChildClickViewIds(R.id.arrowRight)

            setOnItemChildClickListener { _, view, position ->
                val bean = getItem(position)
                // Ids are sent as they are, with nulls and empty strings removed, so ["A", null,
                // ""] becomes ["A"]. A row with no customer list sends null.
                if (view.id == R.id.arrowRight) {
                    // 客户编号原样提交，去掉空编号
                    val customerIds =
                        bean.customerInfoList?.mapNotNull { it.customerId }
                            ?.filter { it.isNotEmpty() }
                    val request = ParkingSpaceCustomRequest(customerIds)
                    ChargeApiService.getInstance().listParkingSpaceCustomers(request).collectIn(viewModelScope) { result ->
                        if (result.isSuccess) {
                            result.data?.let {
                                // Exactly one customer goes straight to the arrears page with the
                                // row's community. An empty result or several customers are
                                // published instead.
                                if (it.size == 1) {
                                    Router.getInstance().build("/work/arrears/go/one/key")
                                        .withString("customer_name", it.getOrNull(0)?.custName)
                                        .withString("customer_id", it.getOrNull(0)?.custId)
                                        .withString("communityId", bean.communityId)
                                        .navigation()
                                } else {
                                    // Observers of customerList get the result, including an empty
                                    // list.
                                    customerList.setValue(it)
                                }
                            }

                        } else {
                            // Failures only show a toast, and no navigation or list update
                            // happens.
                            ToastHelper.showToastWithError(result.message)
                        }
                    }
                }
            }

            // Passes no searchText, so the next page uses the typed text as its keyword.
            loadMoreModule.setOnLoadMoreListener {
                searchParkingSpaceOrLicense(loadMore = true)
            }
        }
    }
}
