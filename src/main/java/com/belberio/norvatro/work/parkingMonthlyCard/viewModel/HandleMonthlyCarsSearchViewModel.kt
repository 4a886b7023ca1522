/*
 * Backs a monthly-card search screen with three paged sources: the monthly-card list fetched
 * through a page controller, and customer and house lookups that each fill their own adapter.
 * bindPageController should run before any house search, because it stores the community id in
 * houseKeyword and searchHouseInfo sends that value. Customer searches take the community from the
 * routed ICommunityService instead. Both searches keep their query and page position in the
 * adapter, so a load-more call continues from the last first-page search. Tapping a result writes
 * its display name to customerId, its id to customerName and its kind to searchType.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import work.adapter.CustomerSearchAdapter
import work.adapter.HouseSearchAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.constant.MonthlyCardSearchType
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.page.nested.NestedPageHelper
import app.paging2.finishLoading
import app.paging2.setPageData
import router.Router

class HandleMonthlyCarsSearchViewModel : ViewModel() {

    /**
     * Set only by bindPageController and null until that runs.
     */
    var pageController: NestedPageHelper? = null
        private set

    // 搜索关键字
    val keyword: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Both searches pass this same flag to bindLoading.
     */
    val isLoading = MutableLiveData(false)

    // 选中的客户或房屋id
    val customerName = MutableLiveData<String?>()

    val carNumber = MutableLiveData("")

    val ownerName = MutableLiveData("")

    // 小区id
    val houseKeyword = MutableLiveData<String?>("")

    val selectedTab = MutableLiveData(0)

    val isEmpty = MutableLiveData(false)

    val customerId = MutableLiveData("")

    // 当前选中的是哪个 tab 的数据（客户或房屋）
    val searchType = MutableLiveData(MonthlyCardSearchType.CUSTOMER.code)

    val customerAdapter by lazy {
        CustomerSearchAdapter().apply {
            // A tap stores the display name in customerId and the record id in customerName, so
            // the names do not match what the fields hold; searchType records which list the pick
            // came from.
            setOnItemClickListener { _, _, position ->
                getItem(position).let { item ->
                    customerId.value = item.displayName
                    searchType.value = MonthlyCardSearchType.CUSTOMER.code
                    customerName.value = item.custId
                }
            }
            // Load-more reuses the keyword of the first page, so an edit since then is not sent with
            // the next page.
            loadMoreModule.setOnLoadMoreListener { searchCustomerInfo(true) }
        }
    }

    val houseAdapter by lazy {
        HouseSearchAdapter().apply {
            // Works like the customer list, but tags the pick with the HOUSE code.
            setOnItemClickListener { _, _, position ->
                getItem(position).let { item ->
                    customerId.value = item.getDisplayName()
                    searchType.value = MonthlyCardSearchType.HOUSE.code
                    customerName.value = item.houseId
                }
            }
            // Unlike the customer list, load-more here sends whatever keyword the adapter holds,
            // even an empty one.
            loadMoreModule.setOnLoadMoreListener { searchHouseInfo(true) }
        }
    }

    companion object {
        private const val TAG = "HandleMonthlyCarsSearchViewModel"
    }

    /**
     * 请求月卡列表数据
     */
    fun request(param: PageParam, response: PageResultListener) {
        Logger.d(TAG, "request ${param.pageContext}")
        ChargeApiService.getInstance().listMonthlyCards(param.pageContext)
            .collectIn(viewModelScope) { rsp ->
                if (rsp.isSuccess) {
                    // A success with null data passes null to onSuccess.
                    response.onSuccess(
                        rsp.data?.multiPageToPageModel(pageContext = param.pageContext)
                    )
                } else {
                    Logger.error(TAG, rsp.message)
                    // Network failures are reported with error type 2 and every other failure with
                    // 1.
                    val errorType = if (rsp.isNetworkError) 2 else 1
                    response.onError(param.error(rsp.code, rsp.message.orEmpty(), errorType))
                }
            }
    }

    /**
     * 绑定页面控制器并初始化分页参数
     *
     * @param pageController 页面控制器
     * @param communityId 小区ID
     */
    fun bindPageController(pageController: NestedPageHelper, communityId: String?) {
        // houseKeyword holds the community id, not a search word.
        houseKeyword.value = communityId
        this.pageController = pageController

        // Seeds the controller with the community, page 1 and a page size of 20.
        pageController.params.apply {
            put("communityId", StringUtils.nullToEmpty(communityId))
            put("pageNum", 1)
            put("pageSize", 20)
        }
    }

    /**
     * 搜索客户信息
     *
     * @param loadMore 是否加载更多数据，默认false
     */
    fun searchCustomerInfo(loadMore: Boolean = false) {
        val kw = StringUtils.nullToEmpty(if (loadMore) customerAdapter.keyword else keyword.value)
        // An empty keyword returns before anything is reset, so the previous results stay on
        // screen. On load-more the keyword is read from the adapter instead of the input.
        if (kw.isEmpty()) {
            return
        }
        customerAdapter.keyword = kw

        // A new search restarts paging and switches load-more off.
        if (!loadMore) {
            customerAdapter.pageInfo.resetPage()
            customerAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // The community comes from the routed ICommunityService, not from houseKeyword. It falls
        // back to an empty id when no community is returned.
        HouseWorkApi.api.searchCustomersForArchives(
            communityId = (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunity()?.communityId ?: "",
            searchKey = kw,
            pageNum = customerAdapter.pageInfo.pageNum,
            pageSize = customerAdapter.pageInfo.pageSize
        )
            .onEach {
                // Failures are logged and their loading state is closed here, because the filter
                // below drops them. The first argument is true only for a first-page search, and
                // the callback clears the list when it receives true.
                if (!it.isSuccess) {
                    Logger.error(TAG, "searchCustomerInfo failed:${it.errorMessage}")
                    customerAdapter.finishLoading(!loadMore) { if (it) customerAdapter.setList(emptyList()) }
                }
            }
            .filter { it.isSuccess }
            .mapNotNull { it.data }
            .bindLoading(isLoading, loadMore)
            .collectIn(viewModelScope) {
                // A success whose data is null is removed by mapNotNull, so it reaches neither
                // this call nor finishLoading.
                customerAdapter.setPageData(it, !loadMore) { if (it) customerAdapter.setList(emptyList()) }
            }
    }

    /**
     * 查询房屋信息
     *
     * @param loadMore 是否加载更多数据，默认为false
     */
    fun searchHouseInfo(loadMore: Boolean = false) {
        // There is no empty check here, so a blank keyword is still sent as the search key.
        if (!loadMore) houseAdapter.keyword = StringUtils.nullToEmpty(keyword.value)

        if (!loadMore) {
            houseAdapter.pageInfo.resetPage()
            houseAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // Before bindPageController runs, houseKeyword still holds its initial empty string, so
        // the request goes out with an empty community.
        HouseWorkApi.api.searchHouses(
            communityId = StringUtils.nullToEmpty(houseKeyword.value),
            searchKey = houseAdapter.keyword,
            pageNum = houseAdapter.pageInfo.pageNum,
            pageSize = houseAdapter.pageInfo.pageSize
        )
            .onEach {
                if (!it.isSuccess) {
                    Logger.error(TAG, "searchHouseInfo failed:${it.errorMessage}")
                    houseAdapter.finishLoading(!loadMore) { if (it) houseAdapter.setList(emptyList()) }
                }
            }
            .filter { it.isSuccess }
            .mapNotNull { it.data }
            .bindLoading(isLoading, loadMore)
            .collectIn(viewModelScope) {
                houseAdapter.setPageData(it, !loadMore) { if (it) houseAdapter.setList(emptyList()) }
            }
    }
}
