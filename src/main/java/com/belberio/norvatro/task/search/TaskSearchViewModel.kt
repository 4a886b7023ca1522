/*
 * Drives a search screen that, depending on an integer type given to initSearch, pages results
 * either from a work-order query or from a plan-job search, and exposes them through two lazily
 * built adapters. Search state is kept in mutable fields (keyword, tabType, radioType, the
 * selected option in typeTabs, selectedLocation) and read when each request is built. initSearch
 * must run first, because searchType decides which endpoint loadByType calls, and it stays null
 * until then. Refreshes reset both adapters' paging before loading, and load-more from either
 * adapter re-enters loadByType. onSearch runs keyword lookups of houses, parking places, buildings
 * or employees and publishes them as LocationItem rows in listData.
 */
package com.belberio.norvatro.task.search

import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import app.report.ReportManager
import app.util.ToastHelper
import location.LocationItem
import workorder.AlternateSearchAdapter
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.adapter.PlanJobAdapter
import com.belberio.norvatro.task.api.PlanJobApiService
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.SelectEmployeeRequest
import com.belberio.norvatro.task.api.bean.SelectHouseInfoRequest
import com.belberio.norvatro.task.api.bean.SelectParkingRequest
import com.belberio.norvatro.task.bean.WorkOrderListRequest
import com.belberio.norvatro.task.bean.planjob.PlanListSearchRequest
import com.belberio.norvatro.task.plan_job.PlanJobCacheManager
import com.belberio.norvatro.task.plan_job.PlanJobListPageManager
import com.belberio.lib.base.router.buildRouter
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class TaskSearchViewModel : ViewModel() {
    companion object {
        private const val TAG = "TaskSearchViewModel"
    }

    private val workApiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    private val jobApiService by lazy {
        NetworkCentral.get().createService(PlanJobApiService::class.java)
    }

    private val planJobCacheManager by lazy {
        PlanJobCacheManager()
    }

    val loading = MutableLiveData(false)


    /**
     * Clicking a row opens the work-order details route with that row's workOrderId; load-more
     * asks for the next page through loadByType.
     */
    val workOrderAdapter by lazy {
        AlternateSearchAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ARouter.getInstance().build("/task/work_order/go/details")
                    .withString("work_order_id", item.workOrderId).navigation()
            }
        }
    }

    /**
     * Pages hold 20 items; on click the row's url, when present, is turned into a route that gets
     * the access token registered and is started, and any null step in that chain skips
     * navigation.
     */
    val planJobAdapter by lazy {
        PlanJobAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            pageInfo.pageSize = 20
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                Logger.debug(TAG, "setOnItemClickListener:$position ${item.url}")
                item.url?.let { it.buildRouter()?.registerAccessToken()?.start() }
            }
        }
    }

    val loadStatus = MutableLiveData(0)

    val searchHint = MutableLiveData("搜索")

    var keyword: String = ""

    val listData = MutableLiveData<List<LocationItem>>(emptyList())

    var selectedLocation: LocationItem? = null

    val planTypeVisible = MutableLiveData(false)

    /**
     * True only when the LiveData holds true, so a null value counts as hidden.
     */
    val isPlanTypeVisible get() = planTypeVisible.value == true

    val typeTabs = MutableLiveData(WorkOrderTypeOption.types[0])

    val isCurrentTypeAllowed get() = isPlanTypeVisible && typeTabs.value?.isPersonOrLocation() == true

    private var searchType: Int? = null

    var communityId: String? = null
        private set

    val personTypeFlag = MutableLiveData(false)

    /**
     * Read once when the view model is constructed, from the community service obtained through
     * ARouter.
     */
    val isPlanJobEnabled = (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).isCommunityValid("plan_job_main")

    fun isPlanType(type: Int) = type == 0 || type == 1

    /**
     * Types 10, 11 and 12 are the ones loadByType sends to requestPlanJob, while isPlanType's 0
     * and 1 go to requestWorkOrder.
     */
    fun isPersonType(type: Int) = (type == 11 || type == 12 || type == 10)

    private fun loadMore() {
        Logger.debug(TAG, "loadMore")
        loadByType()
    }

    /**
     * With searchType null or any other value, nothing is requested.
     */
    private fun loadByType() {
        when (searchType) {
            0, 1 -> requestWorkOrder()
            11, 12, 10 -> requestPlanJob()
        }
    }

    var tabType = 1
        private set

    var radioType = 2
        private set

    /**
     * An unknown checkedId leaves radioType as it was, but a search is still started, which
     * startSearch skips when the keyword is empty.
     */
    fun onRadioChange(group: RadioGroup, checkedId: Int) {
        Logger.debug(TAG, "onRadioChange")
        when (checkedId) {
            ViewIds.radioDefault -> radioType = 2
            ViewIds.radioTypeZero -> radioType = 0
            ViewIds.radioTypeOne -> radioType = 1
        }
        startSearch()
    }

    fun requestPlanJob() {
        viewModelScope.launch {
            // tabType is sent as the request's searchType and radioType as its queryScope; page
            // number and size come from the adapter's paging state.
            val request = PlanListSearchRequest(
                queryScope = radioType,
                searchContent = keyword,
                searchType = tabType,
                pageNum = planJobAdapter.pageInfo.pageNum,
                pageSize = planJobAdapter.pageInfo.pageSize
            )
            val result = apiCall {
                jobApiService.searchPlanJob(request)
            }
            loading.value = false
            loadStatus.value = 0
            // This call gets the request and result whether or not the request succeeded.
            if (radioType == 0) {
                PlanJobListPageManager.respondSearchFromCache(request, result)
            }
            if (result.isSuccess) {
                var pageCount = result.data?.pageCount
                // A pageCount of 0 is replaced by an estimate: with pageNum 3 and pageSize 20, a
                // page of 20 items yields 4 and a page of 15 yields 3, so only a full page reports
                // a further page.
                if (pageCount == 0) {
                    pageCount = planJobAdapter.pageInfo.pageNum
                    if (result.data?.data?.size == planJobAdapter.pageInfo.pageSize) {
                        pageCount++
                    }
                }
                val list = result.data?.data
                // Each item gets its cache time from planJobCacheManager, which initSearch
                // refreshes for the plan-job types.
                list?.forEach { it.cacheDateTime = planJobCacheManager.getItemTime(it.planJobId) }
                planJobAdapter.loadDataAndPage(pageCount, list) {
                    loadStatus.value = 6
                }
            } else {
                // loadStatus becomes 7 only when the failure happens on the first page; the error
                // toast is shown in both cases.
                planJobAdapter.checkIsFirstPage {
                    if (it) {
                        loadStatus.value = 7
                    }
                    ToastHelper.showToastWithError(result.message)
                }
            }
        }
    }

    fun requestWorkOrder() {
        viewModelScope.launch {
            val result = apiCall {
                // Only the filter that matches the chosen option is filled: keyword for options 0,
                // 1 and 4, selectedLocation's id for options 2, 3, 5, 6 and 7, and every other
                // filter is sent as null. An empty communityId is sent as null.
                workApiService.queryWorkOrderList(
                    WorkOrderListRequest(
                        communityId = communityId?.takeIf { it.isNotEmpty() },
                        submitUser = if (typeTabs.value == WorkOrderTypeOption.types[0]) keyword else null,
                        mixWorkOrderId = if (typeTabs.value == WorkOrderTypeOption.types[1]) keyword else null,
                        handlerUserId = if (typeTabs.value == WorkOrderTypeOption.types[2]) selectedLocation?.id else null,
                        processorUserId = if (typeTabs.value == WorkOrderTypeOption.types[3]) selectedLocation?.id else null,
                        problemDesc = if (typeTabs.value == WorkOrderTypeOption.types[4]) keyword else null,
                        houseId = if (typeTabs.value == WorkOrderTypeOption.types[5]) selectedLocation?.id else null,
                        parkingPlaceId = if (typeTabs.value == WorkOrderTypeOption.types[6]) selectedLocation?.id else null,
                        buildingId = if (typeTabs.value == WorkOrderTypeOption.types[7]) selectedLocation?.id else null,
                        type = 0,
                        pageNum = workOrderAdapter.pageInfo.pageNum,
                        pageSize = workOrderAdapter.pageInfo.pageSize
                    )
                )
            }
            loading.value = false
            loadStatus.value = 0
            if (result.isSuccess) {
                val pageCount = result.data?.pageCount
                val list = result.data?.data
                workOrderAdapter.loadDataAndPage(pageCount, list) {
                    loadStatus.value = 6
                }
            } else {
                workOrderAdapter.checkIsFirstPage {
                    if (it) {
                        loadStatus.value = 7
                    }
                    ToastHelper.showToastWithError(result.message)
                }
            }
        }
    }

    /**
     * With an empty keyword nothing loads and loadStatus is left as it was.
     */
    fun startSearch() {
        if (keyword.isEmpty()) return
        Logger.info(TAG, "startSearch")
        loadStatus.value = 5
        onRefreshing()
    }

    /**
     * Both adapters are reset, even though only the one picked by searchType is reloaded.
     */
    fun onRefreshing() {
        Logger.info(TAG, "onRefreshing")
        workOrderAdapter.resetPaging()
        planJobAdapter.resetPaging()
        loadByType()
    }

    fun resetLists() {
        loadStatus.value = 0
        workOrderAdapter.setList(emptyList())
        planJobAdapter.setList(emptyList())
    }

    /**
     * Stores the community and type that later requests read; for types 10 to 12 it also sets the
     * plan-name hint and refreshes the cache that requestPlanJob uses for item cache times.
     */
    fun initSearch(communityId: String?, type: Int) {
        Logger.debug(TAG, "init $communityId $type")
        this.communityId = communityId
        this.searchType = type
        planTypeVisible.value = isPlanType(type)
        personTypeFlag.value = isPersonType(type)
        if (personTypeFlag.value == true) {
            searchHint.value = "输入计划名称搜索"
            planJobCacheManager.refresh()
        }
        if (tabType == 1) {
            ReportManager.trackEventWithApp("x03002025")
        }
    }

    /**
     * Only types 1, 2, 3, 5, 6 and 7 change the hint; any other type keeps the previous hint, but
     * the lists are still cleared.
     */
    fun switchTabType(type: Int) {
        Logger.debug(TAG, "switchTabType $type")
        this.tabType = type
        when (type) {
            1 -> searchHint.value = "输入计划名称搜索"
            2 -> searchHint.value = "输入房屋名称搜索"
            3 -> searchHint.value = "输入设备名称搜索"
            5 -> searchHint.value = "输入位置名称搜索"
            6 -> searchHint.value = "输入网格名称搜索"
            7 -> searchHint.value = "输入路线名称搜索"
        }
        resetLists()
    }

    /**
     * The index is taken in filterTypes(), so without a community it points into the shortened
     * list and must be below that list's size, or elementAt throws. requestWorkOrder compares
     * against positions in the full WorkOrderTypeOption.types, so the two positions can differ.
     */
    fun switchType(type: Int) {
        Logger.debug(TAG, "switchType $type")
        this.typeTabs.value = filterTypes().elementAt(type)
        resetLists()
        // The tracked event is picked by the index passed in, and only while tabType is 1.
        if (tabType == 1) {
            when (type) {
                1 -> ReportManager.trackEventWithApp("x03002025")
                2 -> ReportManager.trackEventWithApp("x03002026")
                3 -> ReportManager.trackEventWithApp("x03002027")
            }
        }
    }

    /**
     * Without a community, the four options whose lookups rely on a community are dropped by name.
     */
    fun filterTypes() = if (communityId.isNullOrEmpty()) {
        WorkOrderTypeOption.types.filter { it.name !in listOf("问题描述", "房屋", "车位", "建筑") }
    } else {
        WorkOrderTypeOption.types
    }

    /**
     * The lookup runs only when isPlanTypeVisible is set and the current option is a person or
     * location option. It is chosen by the option's name, and any name not listed leaves the lists
     * cleared without a request.
     */
    fun onSearch() {
        if (keyword.isEmpty()) {
            ToastHelper.showToastWithError("关键字不能为空")
            return
        }
        if (!isCurrentTypeAllowed) return
        resetLists()
        when (typeTabs.value?.name) {
            "房屋" -> completeHouse()
            "车位" -> completeParking()
            "建筑" -> completeBuilding()
            "经办人", "当前处理人" -> completeEmployee()
        }
    }

    /**
     * Publishes the matches to listData; a null or empty list shows the not-found toast and leaves
     * listData unchanged.
     */
    fun completeParking() {
        viewModelScope.launch {
            loadStatus.value = 5
            val result = apiCall {
                workApiService.selectParkingPlaceNo(
                    SelectParkingRequest(
                        communityId = communityId,
                        keyword = keyword
                    )
                )
            }
            loadStatus.value = 0
            if (result.isSuccess) {
                result.data?.list?.takeIf { it.isNotEmpty() }?.let {
                    listData.value = it.map { item -> item.toSelectItem() }
                } ?: ToastHelper.showToastWithError("未找到相关车位")
            } else {
                Logger.error(TAG, result.message)
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    /**
     * A null communityId is sent as an empty string. An empty result only shows a toast, whereas a
     * null result clears listData to an empty list.
     */
    fun completeBuilding() {
        viewModelScope.launch {
            loadStatus.value = 5
            val result = apiCall {
                workApiService.searchBuildingList(
                    communityId = communityId.orEmpty(), keyword = keyword
                )
            }
            loadStatus.value = 0
            if (result.isSuccess) {
                val list = result.data
                if (list != null && list.isEmpty()) {
                    ToastHelper.showToastWithError("未找到相关建筑")
                } else {
                    listData.value = list?.map { item -> item.toItem() } ?: emptyList()
                }
            } else {
                Logger.error(TAG, result.message)
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    /**
     * The community filter is sent as a one-element list, or as null when the community is missing
     * or empty; a null or empty list shows the not-found toast.
     */
    fun completeEmployee() {
        viewModelScope.launch {
            loadStatus.value = 5
            val result = apiCall {
                workApiService.selectUserInfo(
                    SelectEmployeeRequest(
                        query = keyword,
                        communityIds = communityId?.takeIf { it.isNotEmpty() }?.let { listOf(it) }
                    )
                )
            }
            loadStatus.value = 0
            if (result.isSuccess) {
                result.data?.list?.takeIf { it.isNotEmpty() }?.let {
                    listData.value = it.map { item -> item.toItem() }
                } ?: ToastHelper.showToastWithError("未找到相关同事")
            } else {
                Logger.error(TAG, result.message)
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    /**
     * Same result handling as completeBuilding: an empty list shows a toast, a null list publishes
     * an empty listData, and otherwise the items are mapped with toSelectItem.
     */
    fun completeHouse() {
        viewModelScope.launch {
            loadStatus.value = 5
            val result = apiCall {
                workApiService.getHouseTreeList(
                    SelectHouseInfoRequest(
                        communityId = communityId,
                        keyword = keyword
                    )
                )
            }
            loadStatus.value = 0
            if (result.isSuccess) {
                val list = result.data
                if (list != null && list.isEmpty()) {
                    ToastHelper.showToastWithError("未找到相关房屋")
                } else {
                    listData.value = list?.map { item -> item.toSelectItem() } ?: emptyList()
                }
            } else {
                Logger.error(TAG, result.message)
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

}
