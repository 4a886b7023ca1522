/*
 * Holds the filter state for a paged decoration list: the community, a building or service-net
 * selection, companies, the period tab, the status radio and a search key. It turns that state
 * into request parameters and count queries. init stores the paging helper and applies the current
 * community, and setCommunity resets the filters and reloads the tab counts. onTabChange stores
 * the period and reloads the radio options, while onRadioChange stores the chosen status and calls
 * refresh. refresh copies every filter into the helper's params before it reloads the data source.
 * The onChoice* methods open picker screens with request codes 200, 201 and 202, and the set*
 * methods apply what those screens return.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.fillGroups
import app.page.nested.NestedPageHelper
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.api.bean.CountRequest
import com.belberio.norvatro.work.decorate.DecorateItemOptions
import com.belberio.norvatro.work.decorate.bean.BuildingList
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateBuildingItemBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateCompanyItemBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateServerNetsBean
import com.belberio.norvatro.work.decorate.bean.CountedItem
import com.belberio.norvatro.work.decorate.bean.DecorateCompany
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import router.Router

class DecorateListViewModel : ViewModel() {
    /**
     * Stays null until init runs, and refresh does nothing while it is null.
     */
    private var controller: NestedPageHelper? = null
    val community: MutableLiveData<Community> = MutableLiveData()
    /**
     * type 0 means list holds buildings and any other type means it holds service nets;
     * onChoiceBuilding, refresh, freshTabs and freshRadios all branch on this.
     */
    val buildingList: MutableLiveData<BuildingList> = MutableLiveData(BuildingList.empty)
    /**
     * Entries equal to DecorateCompany.defaultCompany are dropped before any filter is sent.
     */
    val companyList: MutableLiveData<List<DecorateCompany>> = MutableLiveData(DecorateCompany.allCompanies)
    val tabCounts: MutableLiveData<List<CountedItem>> = MutableLiveData()
    val radioItems: MutableLiveData<List<CountedItem>> = MutableLiveData()
    val radioVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Matched by code against the tag of the checked radio button; null means no status filter is
     * sent.
     */
    private val selectedItem: MutableLiveData<CountedItem> = MutableLiveData()
    val loadState: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Only refresh reads this, so setSearchKey alone does not reload anything.
     */
    private var searchKey: String? = null
    /**
     * Written only by onTabChange and sent as the period filter.
     */
    private val period: MutableLiveData<String> = MutableLiveData()
    val communityService: ICommunityService by lazy { Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService }

    fun init(controller: NestedPageHelper) {
        Logger.d(TAG, "init")
        this.controller = controller
        // Goes through setCommunity, so the filters are reset and the tab counts are requested
        // during init.
        setCommunity(communityService.getCommunity())
    }

    fun onChoiceBuilding(view: View) {
        Logger.d(TAG, "onChoiceBuilding")
        val bean = ChoiceDecorateResultBean()
        // A null buildingList also falls to the else branch, which sends type 1 with null nets.
        if (buildingList.value?.type == 0) {
            bean.buildings = buildingList.value?.list?.map { item -> item.toChoiceDecorateBuildingItemBean() }?.let { ArrayList(it) }
            bean.type = 0
        } else {
            bean.nets = buildingList.value?.list?.map { mesh -> mesh.toChoiceDecorateServerNetsBean() }?.let { ArrayList(it) }
            bean.type = 1
        }
        // If the view's context has no activity, no picker opens.
        ContextUtils.findActivity(view.context)?.let { activity ->
            Router.getInstance().build("/work/decorate_manager/go/building/choice")
                    .withSerializable("resultDataChoiceDecorate", bean)
                    .withString("community_name", community.value?.communityName)
                    .navigation(activity, 201)
        }
    }

    fun onChoiceCommunity(view: View) {
        Logger.d(TAG, "onChoiceCommunity")
        // There is nothing to choose with one community or none, so the picker is skipped.
        if (communityService.getCommunityCount() <= 1) return
        ContextUtils.findActivity(view.context)?.let {
            Router.getInstance().build("/work/assets/community/select").navigation(it, 200)
        }
    }

    fun onChoiceCompany(view: View) {
        Logger.d(TAG, "onChoiceCompany")
        ContextUtils.findActivity(view.context)?.let {
            Router.getInstance().build("/work/decorate_manager/go/company/choice")
                .withSerializable("resultDataChoiceDecorate", ChoiceDecorateResultBean().apply {
                    // Type 2 tells the shared result bean that it carries companies rather than
                    // buildings (0) or nets (1).
                    type = 2
                    companies = companyList.value?.map { company -> company.toChoiceItem() }?.let { list -> ArrayList(list) }
                }).navigation(it, 202)
        }
    }

    fun onRadioChange(group: RadioGroup, checkId: Int) {
        val tag = group.findViewById<RadioButton>(checkId).tag
        Logger.d(TAG, "onRadioChange $tag")
        // The tag is compared to each code with equals; no match sets null, which removes the
        // status filter on refresh.
        selectedItem.value = radioItems.value?.firstOrNull { it.code == tag }
        refresh()
    }

    fun onTabChange(tabTag: String) {
        Logger.d(TAG, "onTabChange $tabTag")
        period.value = tabTag
        // This does not call refresh itself; the list reloads only through onRadioChange or
        // another refresh call.
        freshRadios(tabTag)
    }

    fun request(param: PageParam, response: PageResultListener) {
        Logger.d(TAG, "request")
        DecorateApiService.getInstance().listDecorateItems(HashMap<String, Any?>(param.pageContext))
            .filter {
                // Failures are reported with kind 1 for network errors whose code is not 80002;
                // for example, a network error with code 80002 is reported as kind 2.
                if (!it.isSuccess) {
                    response.onError(
                            param.error(
                                    it.code,
                                    it.message.orEmpty(),
                                    if (it.isNetworkError && it.code != 80002) 1 else 2
                            )
                    )
                }
                // Only successful results pass. A success with null data is then dropped by
                // mapNotNull, so neither callback fires for it.
                it.isSuccess
            }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) {
                response.onSuccess(it.fillGroups())
            }
    }

    fun setCommunity(community: Community?) {
        Logger.d(TAG, "setCommunity $community")
        // A real community clears the building and company filters back to their defaults. A null
        // community selects Community.getAllCommunity() and keeps the current filters.
        if (community != null) {
            this.community.value = community
            buildingList.value = BuildingList.empty

            companyList.value = DecorateCompany.allCompanies
        } else {
            this.community.value = Community.getAllCommunity()
        }
        // Tab counts reload in both branches.
        freshTabs()
    }

    fun setBuildings(list: List<ChoiceDecorateBuildingItemBean>?) {
        buildingList.value = BuildingList.fromBuildingItems(list)
    }

    fun setCompanies(list: List<ChoiceDecorateCompanyItemBean>?) {
        // A null result makes companyList null, so refresh and the count requests send no company
        // filter.
        companyList.value = list?.map { it.toDecorateCompany() }
    }

    fun setMeshList(list: List<ChoiceDecorateServerNetsBean>?) {
        buildingList.value = BuildingList.fromServerNets(list)
    }

    fun setSearchKey(searchKey: String?) {
        this.searchKey = searchKey
    }

    fun refresh() {
        loadState.value = 0
        controller?.let {
            // Clearing first stops a filter the user removed from lingering in the next request.
            it.params.clear()
            community.value?.communityId?.let { communityId -> it.params["communityId"] = communityId }
            buildingList.value?.let { buildings ->
                buildings.list?.let { list ->
                    if (buildings.type == 0) {
                        // The ids go under buildingList for buildings and under meshIdList for
                        // nets, depending on type.
                        it.params["buildingList"] = list.map { building -> building.id }
                    } else {
                        it.params["meshIdList"] = list.map { mesh -> mesh.id }
                    }
                }
            }
            // The filter is sent only if a non-default company remains: [default, A] sends ["A"],
            // and [default] alone sends nothing.
            companyList.value?.filter { that -> that != DecorateCompany.defaultCompany }.takeIf { list -> list?.isNotEmpty() == true }
                    ?.let { company -> it.params["companyList"] = company.map { that -> that.name } }
            period.value?.let { it4 -> it.params["period"] = it4 }
            // The status is wrapped in a one-element list.
            selectedItem.value?.code?.let { code -> it.params["status"] = listOf(code) }
            searchKey?.let { key -> it.params["searchKey"] = key }
            // The reload starts only after every param is in place.
            it.dataSource.refresh()
        }
    }

    fun freshTabs() {
        Logger.d(TAG, "freshTabs")
        var communityId: List<String>? = null
        var buildingIds: List<String>? = null
        // Type 0 ids fill buildingIds, and type 1 ids fill communityId, which is the second
        // CountRequest argument.
        buildingList.value?.takeIf { it.type == 0 }
                ?.run {
                    buildingIds = list?.map { it.id }
                }
        buildingList.value?.takeIf { it.type == 1 }
                ?.run {
                    communityId = list?.map { it.id }
                }
        val companyNames = companyList.value?.filter {
            it != DecorateCompany.defaultCompany
        }?.takeIf { it.isNotEmpty() }?.map { it.name }
        val param = community.value?.communityId
        // With no community id, no count request is made and tabCounts keeps its old value.
        if(!param.isNullOrEmpty()){
            DecorateApiService.getInstance().getDecoratePeriods(CountRequest(community.value?.communityId, communityId, buildingIds, companyNames))
                .collectIn(viewModelScope){
                    when{
                        it.isSuccess -> {
                            // A success with null data leaves tabCounts unchanged, and any failure
                            // sets loadState to 7.
                            it.data?.let { it1 ->tabCounts.value = it1 }
                        }
                        else -> loadState.value = 7
                    }
                }
        }
    }

    fun freshRadios(status: String?) {
        Logger.d(TAG, "freshRadios $status")
        var communityId: List<String>? = null
        var buildingIds: List<String>? = null
        buildingList.value?.takeIf { it.type == 0 }
                ?.run {
                    buildingIds = list?.map { it.id }
                }
        buildingList.value?.takeIf { it.type == 1 }
                ?.run {
                    communityId = list?.map { it.id }
                }
        val companyNames = companyList.value?.filter {
            it != DecorateCompany.defaultCompany
        }?.takeIf { it.isNotEmpty() }?.map { it.name }
        // Unlike freshTabs, this sends the request even when the community id is null or empty.
        val communityIds = community.value?.communityId
        DecorateApiService.getInstance().getDecoratePeriodStatus(CountRequest(communityIds, communityId, buildingIds, companyNames, status))
            .collectIn(viewModelScope){
                when{
                    // Every response that is not a network error lands here, even an unsuccessful
                    // one; only network errors set loadState to 7.
                    !it.isNetworkError -> {
                        it.data?.let { it1 ->
                            radioItems.value = if (it1.isNotEmpty()) it1 else DecorateItemOptions.getItems()
                            // Visibility follows the server list: codes ["-2"] give false,
                            // ["-2","1"] give true, and an empty list gives false.
                            radioVisible.value = it1.any { it2 -> it2.code != "-2" }
                        } ?: run {
                            // With null data the local options are shown and the radios stay
                            // hidden.
                            radioItems.value = DecorateItemOptions.getItems()
                            radioVisible.value = false
                        }
                    }
                    else -> loadState.value = 7
                }
            }
        }

    companion object {
        private const val TAG = "DecorateListViewModel"
    }
}
