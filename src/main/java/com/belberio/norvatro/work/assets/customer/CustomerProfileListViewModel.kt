/*
 * Backs a paged customer list for the current community, plus a keyword search over houses,
 * parking places or hospital departments. Filters (customer types, register state, building or
 * department ids) and one chosen house, parking place or department are kept as fields. Each
 * setter stores its value and calls refresh, which rebuilds the NestedPageHelper params and
 * reloads its data source; the data source's page requests come back through request.
 * initController must run first: refresh does nothing without a controller, and the title and
 * search type are derived from the community it loads. startComplete runs the keyword search and
 * reports its progress through pageState.
 */
package com.belberio.norvatro.work.assets.customer

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.nested.NestedPageHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.assets.api.AssetsApiService
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.request.SearchHouseListRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import app.work.api.HouseWorkApi
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class CustomerProfileListViewModel : ViewModel() {

    /** 页面状态 */
    val pageState = MutableLiveData<Int>(0)

    /**
     * Set only by initController; while it is null, refresh returns early and search-type switches
     * clear no groups.
     */
    private var controller: NestedPageHelper? = null

    /**
     * The community service is looked up through ARouter only on the first read of
     * communityService, not when the view model is built.
     */
    private val communityServiceDelegate =
        lazy { ARouter.getInstance().navigation(ICommunityService::class.java) }

    val communityService: ICommunityService get() = communityServiceDelegate.value

    val community = MutableLiveData<Community>()

    /** 客户类型 */
    private val filterTypes = mutableListOf<String>()

    /** 楼栋ID */
    private val buildingIds = mutableListOf<String>()

    /** 注册情况 */
    private var registeredFilter: String? = null

    val registerVisible = MutableLiveData<Boolean>(false)

    val title = MutableLiveData<String>(StringUtils.getString(StringIds.titleDefault))

    /**
     * Picks the search type by position from the department list when the community is a hospital,
     * otherwise from the asset list. An out-of-range index is ignored, leaving the type and the
     * shown groups unchanged.
     */
    fun switchSearchType(index: Int) {
        Logger.d(TAG, "switchSearchType $index")
        val formType = community.value?.propertyForm
        if (formType == BusinessType.HOSPITAL.value) {
            if (index < 0 || index >= SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES.size) {
                return
            }
            searchType.value = SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES[index]
        } else {
            if (index < 0 || index >= SearchType.ASSET_SEARCH_TYPES.size) {
                return
            }
            searchType.value = SearchType.ASSET_SEARCH_TYPES[index]
        }
        // Clearing the groups is needed because results from the previous search type would
        // otherwise stay on screen.
        controller?.dataProvider?.clearGroups()
    }

    val searchType = MutableLiveData<SearchType>()

    val assetsResults = MutableLiveData<List<AssetsInfo>>(emptyList())

    val parkingResults = MutableLiveData<List<ParkingBySearchResponse>>(emptyList())


    /**
     * Order matters: the community must be loaded before the title and search type are computed,
     * since both depend on its propertyForm. The search type starts as the entry keyed "customer",
     * or null if the chosen list has none.
     */
    fun initController(controller: NestedPageHelper, type: Int = BusinessType.UNKNOWN.value) {

        Logger.d(TAG, "init")

        this.controller = controller

        this.businessType = type

        this.setCommunity(communityService.getCommunity())

        val formType = community.value?.propertyForm
        title.value = StringUtils.getString(
            if (formType == BusinessType.HOSPITAL.value) {
                StringIds.titleHospitalDefault
            } else {
                StringIds.titleDefault
            }
        )
        searchType.value =
            (if (formType == BusinessType.HOSPITAL.value) SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES else SearchType.ASSET_SEARCH_TYPES).firstOrNull {
                it.key == "customer"
            }
    }

    /**
     * Opens the building picker with request code 201 and passes the current ids so the picker can
     * preselect them. Nothing happens if the view's context has no activity.
     */
    fun chooseBuilding(view: View) {
        Logger.d(TAG, "onChoiceBuilding")
        val activity = ContextUtils.findActivity(view.context)
        activity?.let {
            ARouter.getInstance()
                .build("/work/house/go/building/select")
                .withString("communityId", community.value?.communityId)
                .withString("community_name", community.value?.communityName)
                .withInt("property_form", community.value?.propertyForm ?: BusinessType.UNKNOWN.value)
                .withStringArrayList("building_ids", ArrayList(buildingIds))
                .navigation(activity, 201)
        }
    }

    /**
     * The title changes even when buildings is null, but the ids and the list change only for a
     * non-null list. An empty list clears the building filter and reloads. In a hospital community
     * these ids are treated as department ids by refresh.
     */
    fun setBuildings(buildings: List<String>?) {
        Logger.d(TAG, "setBuildings $buildings")
        val form = community.value?.propertyForm
        if (form == BusinessType.HOSPITAL.value) {
            title.value = StringUtils.getString(
                if (buildings.isNullOrEmpty()) {
                    StringIds.titleHospitalDefault
                } else {
                    StringIds.titleDepartmentsSelected
                }
            )
        } else {
            title.value = StringUtils.getString(
                if (buildings?.isEmpty() == true) {
                    StringIds.titleDefault
                } else {
                    StringIds.titleBuildingsSelected
                }
            )
        }
        buildings?.let {
            buildingIds.clear()
            buildingIds.addAll(it)
            refresh()
        }
    }

    /**
     * The picker is skipped when the service reports one community or none, because there is
     * nothing to choose between.
     */
    fun chooseCommunity(view: View) {
        Logger.d(TAG, "onChoiceCommunity")
        val service = communityService
        if (service.getCommunityCount() <= 1) {
            return
        }
        val activity = ContextUtils.findActivity(view.context)
        activity?.let {
            ARouter.getInstance().build("/work/assets/community/select").navigation(activity, 200)
        }
    }

    /**
     * A null community is replaced by an empty one, and registerVisible keeps its old value.
     */
    fun setCommunity(community: Community?) {
        Logger.d(TAG, "setCommunity $community")
        // registerVisible becomes false for hospital communities and true for all others.
        if (community != null) {
            this.community.value = community
            this.registerVisible.value =
                community.propertyForm != BusinessType.HOSPITAL.value
        } else {
            this.community.value = Community("", "")
        }
    }

    /**
     * Only a CheckedCountTextView is toggled; any other view is ignored.
     */
    fun toggleRegister(view: View) {
        Logger.d(TAG, "onChoiceRegister")
        val view = view as? CheckedCountTextView
        view?.toggle()
    }

    /**
     * A null item clears the register filter. An empty key is also left out of the request,
     * because of the check in refresh.
     */
    fun setFilterRegister(data: FilterChoiceItem?) {
        Logger.d(TAG, "setFilterRegister $data")
        this.registeredFilter = data?.key
        refresh()
    }

    fun toggleType(view: View) {
        Logger.d(TAG, "onChoiceType")
        val view = view as? CheckedCountTextView
        view?.toggle()
    }

    /**
     * Passing needRefresh = false lets a caller store types without triggering a reload, for
     * example before other filters are set.
     */
    fun setFilterTypes(types: List<String>, needRefresh: Boolean = true) {
        Logger.d(TAG, "setFilterTypes $types")
        this.filterTypes.clear()
        this.filterTypes.addAll(types)
        if (needRefresh) refresh()
    }

    /** 搜索关键字 */
    var searchKey: String? = null

    /** 房屋id */
    var houseId: String? = null

    /** 车位id */
    var parkingPlaceId: String? = null

    /** 科室id */
    var deptId: String? = null

    /**
     * Copied from initController; startSearch uses it rather than the community's propertyForm.
     */
    private var businessType: Int = BusinessType.UNKNOWN.value

    /**
     * 执行搜索，刷新数据
     * @param info 可选。用于搜索调用的情况。
     */
    fun startSearch(info: AssetsInfo? = null) {
        // In hospital mode, any info replaces the other two ids with its assetsId as deptId, and a
        // null info clears all three. Otherwise the house or parking id is set according to
        // assetsType. Any other info, or a null one, reloads with the ids already stored.
        Logger.d(TAG, "startSearch")
        if (businessType == BusinessType.HOSPITAL.value) {
            this.parkingPlaceId = null
            this.houseId = null
            this.deptId = info?.assetsId
            this.refresh()
        } else if (info?.assetsType == AssetsType.HOUSE.value) {
            this.parkingPlaceId = null
            this.deptId = null
            this.houseId = info.assetsId
            this.refresh()
        } else if (info?.assetsType == AssetsType.PARKING.value) {
            this.houseId = null
            this.deptId = null
            this.parkingPlaceId = info.assetsId
            this.refresh()
        } else {
            this.refresh()
        }
    }

    fun startComplete() {
        Logger.d(TAG, "startComplete")
        // pageState is set to 5 before the call. On success it becomes 0 with data, or 6 when the
        // list is null or empty. On failure it becomes 7. The branches compare searchType with the
        // entries keyed "parking", "house" and "department".
        viewModelScope.launch {
            controller?.dataProvider?.clearGroups()
            pageState.value = 5
            val type = searchType.value
            if (type == SearchType.ASSET_SEARCH_TYPES.firstOrNull { it.key == "parking" }) {
                val req = SearchHouseListRequest(
                    communityId = community.value?.communityId,
                    keyword = searchKey
                )
                val result =
                    apiCall {
                        AssetsApiService.instance.searchParkingPlaceTree(req)
                    }
                if (result.isSuccess()) {
                    // takeIf turns an empty list into null, so empty and missing results both
                    // reach the 6 branch.
                    val data = result.data.takeIf { it?.isNotEmpty() == true }
                    if (data != null) {
                        pageState.value = 0
                        parkingResults.value = data
                    } else {
                        pageState.value = 6
                    }
                } else {
                    pageState.value = 7
                    Logger.error(TAG, result.message())
                }
            } else if (type == SearchType.ASSET_SEARCH_TYPES.firstOrNull { it.key == "house" }) {
                val req = SearchHouseListRequest(
                    communityId = community.value?.communityId,
                    keyword = searchKey
                )
                val result =
                    apiCall { AssetsApiService.instance.searchHouseTree(req) }
                if (result.isSuccess()) {
                    val data = result.data.takeIf { it?.isNotEmpty() == true }
                    if (data != null) {
                        pageState.value = 0
                        // House results are mapped to AssetsInfo so they share assetsResults with
                        // department results. Parking results keep their own type in
                        // parkingResults.
                        assetsResults.value = data.map { it.toAssetsInfo() }
                    } else {
                        pageState.value = 6
                    }
                } else {
                    pageState.value = 7
                    Logger.error(TAG, result.message())
                }
            } else if (type == SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES.firstOrNull { it.key == "department" }) {
                // A null keyword is sent as an empty name.
                val req = searchKey ?: ""
                val result =
                    apiCall {
                        HouseWorkApi.api.getHospDeptList(
                            communityId = community.value?.communityId.orEmpty(),
                            name = req
                        )
                    }
                if (result.isSuccess()) {
                    val data = result.data.takeIf { it?.isNotEmpty() == true }
                    if (data != null) {
                        pageState.value = 0
                        assetsResults.value = data.map { it.toAssetsInfo() }
                    } else {
                        pageState.value = 6
                    }
                } else {
                    pageState.value = 7
                    Logger.error(TAG, result.message())
                }
            }
        }
    }

    /** 当前搜索类型不是客户搜索时为 true */
    val isNotCustomerSearchType: Boolean
        get() {
            // If the current list has no "customer" entry, the comparison is against null. The
            // result is then true unless searchType is also null.
            val formType = community.value?.propertyForm
            val customerSearchType =
                (if (formType == BusinessType.HOSPITAL.value) SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES else SearchType.ASSET_SEARCH_TYPES).firstOrNull {
                    it.key == "customer"
                }
            return this.searchType.value != customerSearchType
        }

    /**
     * pageState is reset to 0 before the controller check, so it changes even when nothing is
     * loaded.
     */
    fun refresh() {
        Logger.d(TAG, "refresh")
        pageState.value = 0

        val controller = controller ?: return
        val params = controller.params
        // params is cleared and rebuilt from the fields on every call, so a filter that was
        // removed leaves no stale key behind.
        params.clear()
        community.value?.communityId?.let {
            params.put("communityId", it)
        }
        if (filterTypes.isNotEmpty()) {
            params.put("custTypes", filterTypes)
        }
        registeredFilter?.takeIf { it.isNotEmpty() }?.let {
            params.put("registered", it)
        }
        // In a hospital community the selected ids go under hospDeptIds; otherwise they go under
        // buildingIds.
        if (buildingIds.isNotEmpty()) {
            if (community.value?.propertyForm != BusinessType.HOSPITAL.value) {
                params.put("buildingIds", buildingIds)
            } else {
                params.put("hospDeptIds", buildingIds)
            }
        }
        searchKey?.let {
            params["searchKey"] = it
        }
        houseId?.let {
            params["houseId"] = it
        }
        parkingPlaceId?.let {
            params["parkingPlaceId"] = it
        }
        // Because this runs after the building block, a deptId replaces any hospDeptIds already
        // set. For example, buildingIds [a, b] with deptId d sends hospDeptIds = [d].
        deptId?.let {
            params["hospDeptIds"] = listOf(it)
        }
        // Every refresh restarts at page 1 with 10 items per page.
        params["pageNum"] = 1
        params["pageSize"] = 10
        // The data source is reloaded only when a community id is present; otherwise the params
        // are prepared but not sent.
        if (!community.value?.communityId.isNullOrEmpty()) {
            controller.dataSource.refresh()
        }
    }

    /**
     * The page context, which holds the params built by refresh, is sent as the request. The same
     * map is then passed to multiPageToPageModel to build the page result.
     */
    fun request(
        pageParam: PageParam,
        response: PageResultListener
    ) {
        Logger.d(TAG, "request ${pageParam.pageContext}")
        viewModelScope.launch {
            val result = apiCall {
                AssetsApiService.instance.getCustomerPage(pageParam.pageContext)
            }
            if (result.isSuccess()) {
                val list = result.data
                // The unchecked cast assumes pageContext is a HashMap<String, Any?>; any other map
                // type would throw here.
                response.onSuccess(list?.multiPageToPageModel(pageContext = @Suppress("UNCHECKED_CAST") (pageParam.pageContext as HashMap<String, Any?>)))
            } else {
                Logger.error(TAG, result.message())
                // The error type is 2 for network errors and 1 for all other failures, and is
                // passed with the code and message to pageParam.error.
                val errorType =
                    if (result.isNetworkError) 2 else 1
                response.onError(
                    pageParam.error(
                        result.code,
                        result.message.orEmpty(),
                        errorType
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "CustomerProfileListViewModel"
    }
}
