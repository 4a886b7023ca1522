/*
 * A view model for a paged picker screen where the user checks items from a building, service-net
 * or parking list, chosen by the mode and the active tab, and gets the checked items back as a
 * ChoiceDecorateResultBean. Setup stores the page controller and mode, seeds the page params and
 * installs the card factory. The tab actions from getSegmentTabs call onTabChanged and then
 * refresh, and the page controller then calls requestPage, which sends the request for the list
 * that the tab and mode select. Each successful load replaces the matching LiveData list, applies
 * any pending preselection from restoreResult, updates hasItems and reports the page. mode and
 * tabType are shared state and must stay in step across requestPage, buildResult and
 * clearSelection, and restoreResult has to run before the first load to take effect.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.model.CardModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.nested.NestedPageHelper
import app.service.lazy.ProviderLazy
import app.work.api.HouseWorkApi
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.assets.api.bean.request.SearchParkListRequest
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateBuildingItemBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateCompanyItemBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateServerNetsBean
import com.belberio.norvatro.work.houseFiles.api.bean.CommunityBuildingItem
import com.belberio.norvatro.work.houseFiles.api.bean.ParkListItemResponse
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import app.res.CommonStringIds

class ChoiceDecorateBuildingViewModel : ViewModel() {

    private val TAG = "ChoiceDecorateBuildingViewModel"

    /**
     * Created on first use; it serves both the building and the parking-lot requests.
     */
    private val houseApi by lazy { NetworkCentral.get().createService(HouseWorkApi::class.java) }

    /**
     * Stays null until setup runs, so refresh and clearSelection reload nothing before then.
     */
    private var pageController: NestedPageHelper? = null

    /**
     * Chooses which tabs exist and what each tab index means; it defaults to 1 if setup is never
     * called.
     */
    private var mode : Int = 1

    /**
     * Pending preselection from restoreResult. The first building load with non-null data consumes
     * it and resets it to null.
     */
    var selectedBuildingItems: List<ChoiceDecorateBuildingItemBean>? = null

    /**
     * Pending preselection matched by meshId; the first nets load with non-null data consumes it.
     */
    var selectedServerNets: List<ChoiceDecorateServerNetsBean>? = null

    /**
     * Pending parking preselection matched by itemId; the first parking load with non-null data
     * consumes it.
     */
    var selectedCompanies: List<ChoiceDecorateCompanyItemBean>? = null

    /**
     * Tab position, not list kind: tab 1 means parking in mode 1 but nets in modes 2 and 3.
     */
    private var tabType: Int = 0

    /**
     * Reflects only the list loaded most recently, whichever tab that was.
     */
    val hasItems = MutableLiveData(false)

    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    private var communityId : String ?= null

    val tipTitle = MutableLiveData("")

    val tipDesc = MutableLiveData(StringUtils.getString(CommonStringIds.DEFAULT_TIP_DESC))

    /**
     * The list inside is mutated in place with clear and addAll, and LiveData does not notify
     * observers of in-place changes.
     */
    val buildingItems = MutableLiveData(ArrayList<ChoiceDecorateBuildingItemBean>())

    val serverNetItems = MutableLiveData(ArrayList<ChoiceDecorateServerNetsBean>())

    /**
     * Holds parking lots as company beans, filled by requestParking.
     */
    val companyItems = MutableLiveData(ArrayList<ChoiceDecorateCompanyItemBean>())

    val apiService by lazy { NetworkCentral.get().createService(DecorateApiService::class.java) }

    // 1 楼栋，2 服务网点，3 车位
    fun setup(pageController: NestedPageHelper, mode: Int) {
        this.pageController = pageController
        this.mode = mode
        val community = communityService.getCommunity()
        communityId = community?.communityId ?: ""
        // Only requestBuildings reads these, through oldParam.pageContext; the nets and parking
        // requests take the community id directly and are not paged.
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20
        // An empty string is used when no community is available.
        pageController.params["communityId"] = communityId ?: ""
        // The request methods pass 1, 2 or 3 as the second createPage argument for buildings, nets
        // and parking, and that value selects the branch here; other card types get no card.
        pageController.dataProvider.cardFactory = CardFactory { model, vm ->
            when (model.cardType) {
                1 -> {
                    ChoiceDecorateBuildingItemCardFactory.create(model, vm) as CardItem<CardModel<*>>
                }
                2 -> {
                    ChoiceDecorateNetItemCardFactory.create(model, vm) as CardItem<CardModel<*>>
                }
                3 -> {
                    ChoiceDecorateCompanyItemCardFactory.create(model, vm) as CardItem<CardModel<*>>
                }
                else -> null
            }
        }
    }

    // 0 楼栋/车位，1，服务网点/车位，2 服务网点
    fun onTabChanged(tab: Int) {
        // Tab 0 shows parking tips in mode 3 and building tips otherwise. Tab 1 shows parking tips
        // in mode 1 and nets tips otherwise. Tab 2 always shows nets tips.
        when (tab) {
            0 -> {
                if (mode == 3) {
                    tipTitle.value = StringUtils.getString(StringIds.PARKING_TIP_TITLE)
                    tipDesc.value = StringUtils.getString(CommonStringIds.PARKING_TIP_DESC)
                } else {
                    tipTitle.value = StringUtils.getString(StringIds.BUILDING_TIP_TITLE)
                    tipDesc.value = StringUtils.getString(CommonStringIds.BUILDING_TIP_DESC)
                }
            }
            1 -> {
                if (mode == 1) {
                    tipTitle.value = StringUtils.getString(StringIds.PARKING_TIP_TITLE)
                    tipDesc.value = StringUtils.getString(CommonStringIds.PARKING_TIP_DESC)
                } else {
                    tipTitle.value = StringUtils.getString(StringIds.NETS_TIP_TITLE)
                    tipDesc.value = StringUtils.getString(CommonStringIds.NETS_TIP_DESC)
                }
            }
            2 -> {
                tipTitle.value = StringUtils.getString(StringIds.NETS_TIP_TITLE)
                tipDesc.value = StringUtils.getString(CommonStringIds.NETS_TIP_DESC)
            }
        }
        // The tab is stored even when it matches no branch; requestPage reads it, so this must run
        // before refresh.
        tabType = tab
    }

    /**
     * index echoes the tab, and type is 0 for buildings, 1 for nets and 2 for parking. Only the
     * matching list field is filled, with copies of the checked items. For example, tab 0 in mode
     * 3 gives type 2 with parkings. A tabType outside 0..2 sets only index.
     */
    fun buildResult(): ChoiceDecorateResultBean {
        return ChoiceDecorateResultBean().apply {
            index = tabType
            when (tabType) {
                0 -> {
                    if (mode == 3) {
                        // 车位
                        type = 2
                        parkings = ArrayList(companyItems.value.orEmpty().filter { it.isChecked })
                    } else {
                        // 楼栋
                        type = 0
                        buildings = ArrayList(buildingItems.value.orEmpty().filter { it.isChecked })
                    }
                }

                1 -> {
                    if (mode == 1) {
                        // 车位
                        type = 2
                        parkings = ArrayList(companyItems.value.orEmpty().filter { it.isChecked })
                    } else {
                        // 网点
                        type = 1
                        nets = ArrayList(serverNetItems.value.orEmpty().filter { it.isChecked })
                    }
                }
                2 -> {
                    // 网点
                    type = 1
                    nets = ArrayList(serverNetItems.value.orEmpty().filter { it.isChecked })
                }
            }
        }
    }

    /**
     * Uses the same tab and mode mapping as onTabChanged. For a tabType outside 0..2 no request is
     * made and the listener is never called.
     */
    fun requestPage(oldParam: PageParam, listener: PageResultListener) {
        when (tabType) {
            0 -> {
                if (mode == 3) {
                    requestParking(oldParam, listener)
                } else {
                    requestBuildings(oldParam, listener)
                }
            }
            1 -> {
                if (mode == 1) {
                    requestParking(oldParam, listener)
                } else {
                    requestNets(oldParam, listener)
                }

            }
            2 -> requestNets(oldParam, listener)
        }
    }

    // 1 楼栋，2 服务网点，3 车位
    fun requestBuildings(oldParam: PageParam, listener: PageResultListener) {
        houseApi
            .listBuildingsPaged(oldParam.pageContext)
            .filter {
                if (!it.isSuccess) {
                    // A failure that is not a network error and has a code other than 80002 gives
                    // error type 1; for example, a non-network code 500 gives 1. Network errors
                    // and code 80002 give 2.
                    val errorType = if (!it.isNetworkError && it.code != 80002) 1 else 2
                    listener.onError(oldParam.error(it.code, it.msg.toString(), errorType))
                }
                // Failed replies are dropped here after being reported, so the collect block sees
                // only successes.
                it.isSuccess
            }.collectIn(viewModelScope) {
                val data = it.data
                // Wraps each item and checks the ones that match the pending preselection.
                val result = createBuildingBeans(data)
                buildingItems.value?.clear()
                buildingItems.value?.addAll(result)
                hasItems.value = buildingItems.value?.isNotEmpty() == true
                // Reports the fresh beans as a page with card type 1; these are the same objects
                // now held in buildingItems.
                listener.onSuccess(
                    PageModel.createPage(
                        result,
                        1
                    )
                )
            }
    }

    fun requestNets(oldParam: PageParam, listener: PageResultListener) {
        // Requested by community id, with no page params; the whole list comes in one reply.
        apiService
            .listChoiceDecorateGrids(communityId ?: "")
            .filter {
                if (!it.isSuccess) {
                    val errorType = if (!it.isNetworkError && it.code != 80002) 1 else 2
                    listener.onError(oldParam.error(it.code, it.msg.toString(), errorType))
                }
                it.isSuccess
            }.collectIn(viewModelScope) {
                val data = it.data
                // When data is null the list is cleared and an empty page is loaded.
                if (data != null) {
                    // Marks the reply's beans in place, so the LiveData list and the reported page
                    // share the same checked objects.
                    markSelectedNetsList(data)
                    serverNetItems.value?.clear()
                    serverNetItems.value?.addAll(data)
                    hasItems.value = !serverNetItems.value.isNullOrEmpty()
                    listener.onSuccess(
                        PageModel.createPage(
                            data,
                            2
                        )
                    )
                } else {
                    serverNetItems.value?.clear()
                    hasItems.value = false
                    listener.onSuccess(
                        PageModel.createPage(
                            emptyList<ChoiceDecorateServerNetsBean>(),
                            2
                        )
                    )
                }
            }
    }

    fun requestParking(oldParam: PageParam, listener: PageResultListener) {
        // Parking lots for the current community, unpaged; community id may be null here.
        houseApi.listParkingLots(SearchParkListRequest(communityId))
            .filter {
                if (!it.isSuccess) {
                    val errorType = if (!it.isNetworkError && it.code != 80002) 1 else 2
                    listener.onError(oldParam.error(it.code, it.msg.toString(), errorType))
                }
                it.isSuccess
            }.collectIn(viewModelScope) {
                // A null data field on a successful reply gives a null result, which then loads
                // as an empty page and sets hasItems to false.
                var result = it.data?.map {
                    // Keeps only the lot id and name; isChecked starts unset until marked below.
                    ChoiceDecorateCompanyItemBean(it.parkingLotId, it.name)
                }
                // Runs before the copy into companyItems so that the page and the list agree on
                // checked state.
                markSelectedCompaniesList(result)
                companyItems.value?.clear()
                companyItems.value?.addAll(result.orEmpty())
                hasItems.value = companyItems.value?.isNotEmpty() == true
                listener.onSuccess(
                    PageModel.createPage(
                        result ?: emptyList(),
                        3
                    )
                )
            }
    }

    /**
     * Unchecks the list of the current tab, using the same mapping as requestPage, then reloads
     * it. Since the pending preselection was consumed on the first load, the reloaded items come
     * back unchecked.
     */
    fun clearSelection() {
        when (tabType) {
            0 -> {
                if (mode == 3) {
                    companyItems.value?.forEach {
                        it.isChecked = false
                    }
                } else {
                    buildingItems.value?.forEach {
                        it.isChecked = false
                    }
                }
            }
            1 -> {
                if (mode == 1) {
                    companyItems.value?.forEach {
                        it.isChecked = false
                    }
                } else {
                    serverNetItems.value?.forEach {
                        it.isChecked = false
                    }
                }
            }
            2 ->{
                serverNetItems.value?.forEach {
                    it.isChecked = false
                }
            }
        }
        pageController?.dataSource?.refresh()
    }

    fun getSegmentTabs(): List<SegmentTabItem> {
        // One action serves every tab, so a tab's position in the returned list is the tabType
        // used everywhere else.
        val onMeterTypeChanged: (view: View, position: Int) -> Unit =
            { _: View, position: Int ->
                onTabChanged(position)
                refresh()
            }
        // Mode 1 gets three tabs and modes 2 and 3 get two each; any other mode gets no tabs.
        return when (mode) {
            1 -> listOf(
                SegmentTabItem(StringIds.BUILDING_TAB, action = onMeterTypeChanged),
                SegmentTabItem(StringIds.PARKING_TAB, action = onMeterTypeChanged),
                SegmentTabItem(StringIds.NETS_TAB, action = onMeterTypeChanged),
            )
            2 -> listOf(
                SegmentTabItem(StringIds.BUILDING_TAB, action = onMeterTypeChanged),
                SegmentTabItem(StringIds.NETS_TAB, action = onMeterTypeChanged),
            )
            3 -> listOf(
                SegmentTabItem(StringIds.PARKING_TAB, action = onMeterTypeChanged),
                SegmentTabItem(StringIds.NETS_TAB, action = onMeterTypeChanged),
            )
            else -> emptyList()
        }
    }

    /**
     * A null result keeps earlier pending selections, while null fields in a non-null result clear
     * them.
     */
    fun restoreResult(result: ChoiceDecorateResultBean?) {
       result?.let {
           selectedBuildingItems = result.buildings
           selectedCompanies = result.parkings
           selectedServerNets = result.nets
       }
    }

    /**
     * Matches by data.id, comparing every reply item against every preselected item. When data is
     * null it returns an empty list and leaves the pending selection in place.
     */
    private fun createBuildingBeans(data: List<CommunityBuildingItem>?) : List<ChoiceDecorateBuildingItemBean>{
        val result = ArrayList<ChoiceDecorateBuildingItemBean>()
        data?.let {
            for (presetItem in it) {
                val item = ChoiceDecorateBuildingItemBean(
                    presetItem
                )
                selectedBuildingItems?.forEach {
                    if (item.data.id == it.data.id) {
                        item.isChecked = true
                    }
                }
                result.add(item)
            }
            // Consumed after one use so that later reloads, such as after clearSelection, do not
            // re-check items.
            selectedBuildingItems = null
        }
        return result
    }

    /**
     * Checks the reply's beans whose meshId matches a pending net; null data leaves the pending
     * list in place.
     */
    private fun markSelectedNetsList(data: List<ChoiceDecorateServerNetsBean>?){
        data?.let {
            for (choiceDecorateServerNetsBean in it) {
                selectedServerNets?.forEach {
                    if (choiceDecorateServerNetsBean.meshId == it.meshId) {
                        choiceDecorateServerNetsBean.isChecked = true
                    }
                }
            }
            selectedServerNets = null
        }
    }

    /**
     * Matches by itemId. It receives null when the parking reply had no data, and then keeps the
     * pending selection.
     */
    private fun markSelectedCompaniesList(data: List<ChoiceDecorateCompanyItemBean>?) {
        data?.let {
            for (choiceDecorateCompanyItemBean in it) {
                selectedCompanies?.forEach {
                    if (choiceDecorateCompanyItemBean.itemId == it.itemId) {
                        choiceDecorateCompanyItemBean.isChecked = true
                    }
                }
            }
            selectedCompanies = null
        }
    }

    /**
     * Reloads the current tab through the page data source, which in turn calls requestPage.
     */
    fun refresh() {
        pageController?.dataSource?.refresh()
    }
}
