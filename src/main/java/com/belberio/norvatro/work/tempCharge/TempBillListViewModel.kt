/*
 * Backs the temporary-bill list screen. It keeps the query params of a PageController and rebuilds
 * them from the chosen bill status, sort item and filter selections, then refreshes the
 * controller's data source. requestBills is the page loader: it fetches one page of bills and
 * hands it to the paging callback. The sort and filter popups share their TopMenuDataProvider
 * instances with this class, so checked flags set here show up in the popups. initPageController
 * or setPageController must run first, because reload, the sort popup and the segment tabs leave
 * the query untouched while pageController is null.
 */
package com.belberio.norvatro.work.tempCharge

import android.view.View
import androidx.collection.ArraySet
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.TopMenuPopup
import com.belberio.lib.common.filter.topMenu.toFilterParams
import com.belberio.lib.common.network.bindPage
import com.belberio.lib.common.network.toPageData
import com.belberio.lib.common.utils.CommunityUtils
import com.belberio.lib.common.view.segmentTab.SegmentTab
import com.belberio.lib.page.data.PageCallback
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.utils.extensions.collectIn
import density.DensityUtils
import paging.PageController

class TempBillListViewModel: ViewModel() {

    private val keyword = MutableLiveData("")
    private val filterVisible = MutableLiveData(false)

    /**
     * Each time the loaded menu data changes, the doneByMyself_true option is checked again and
     * added to selectedFilters, so the params that reload rebuilds from selectedFilters still
     * carry it.
     */
    val filterDataProvider by lazy {
        TopMenuDataProvider(arrayOf("temp_charge_pay")).apply {
            menuFlow.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    // 菜单数据变化后默认选中 doneByMyself_true
                    menus.flatMap { it.items ?: emptyList() }
                        .filter { item-> item.id == "doneByMyself" }
                        .apply {
                            // The outer filter keeps only the doneByMyself entries, and this
                            // flattens their children to reach the doneByMyself_true option.
                            this.flatMap { it.items ?: emptyList() }
                                .forEach{menuModel->
                                    if (menuModel.id == "doneByMyself_true") {
                                        menuModel.checked = true
                                        // selectedFilters is an ArraySet, so a repeated callback
                                        // stores an equal model only once.
                                        selectedFilters.add(menuModel)
                                        notifyItemChanged(menuModel)
                                    }
                                }
                        }

                }
            })
        }
    }
    /**
     * Holds the filter options last confirmed in the popup, plus the default doneByMyself_true.
     * reload turns them into query params with toFilterParams.
     */
    private val selectedFilters = ArraySet<TopMenuModel>()

    private val sortVisible = MutableLiveData(false)

    val sortDataProvider by lazy {
        TopMenuDataProvider(arrayOf("temp_charge_pay_sort"))
    }

    /**
     * This is the checked sort item. It stays null until the sort menus load or the user picks
     * one, and reload leaves out sortType while it is null.
     */
    private var sortModel: TopMenuModel? = null

    private var pageController: PageController? = null

    // bill status
    private var status = BillDetailResponse.BillStatus.NOT_PAID.code

    fun getKeyword(): MutableLiveData<String> = keyword

    fun getFilterVisible(): MutableLiveData<Boolean> = filterVisible

    fun getPageController(): PageController? = pageController

    fun getSortVisible(): MutableLiveData<Boolean> = sortVisible

    fun onSortClick(view: View) {
        sortVisible.o(true)
        TopMenuPopup.builder().dataProvider(sortDataProvider)
            .onItemClick({ itemView, menu, topModel ->
                sortModel = topModel
                // sortModel is stored on every click, but only a click with an item view writes
                // sortType and refreshes the list. A null itemValue is sent as an empty string.
                if (itemView != null) {
                    menu?.dismiss()
                    pageController?.let {
                        it.params["sortType"] = sortModel?.itemValue ?: ""
                        it.dataSource.refresh()
                    }
                }
            }).onDismiss({
                // The sort indicator stays highlighted once any sort item has been chosen.
                sortVisible.o(sortModel != null)
            }).build(view.context).show(view)
    }

    fun onSearchClick(view: View) {
        ARouter.getInstance().build("/work/go/temp_charge/bill/search").navigation()
    }

    // 初始化翻页工具
    fun initPageController(pageController: PageController) {
        // The first query asks for unpaid bills, since status starts as NOT_PAID. Results are
        // sorted by order_time_asc, with doneByMyself set to true, page 1 and 20 rows per page.
        pageController.params["communityId"] = CommunityUtils.communityId(keyword.value)
        pageController.params["sortType"] = "order_time_asc"
        pageController.params["status"] = status
        pageController.params["doneByMyself"] = true
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20
        pageController.dataSource.refresh()
        this.pageController = pageController

        // When the sort menus load, order_time_asc is marked checked and stored as sortModel, so
        // the popup and later reloads match the sortType already sent.
        sortDataProvider.loadMenus().collectIn(viewModelScope) { menuData ->
            menuData.forEach { model->
                model.items?.forEach {
                    if (it.itemValue == "order_time_asc") {
                        it.checked = true
                        sortModel = it
                        sortDataProvider.notifyItemChanged(it)
                    }

                }
            }
        }

    }

    fun reload() {
        pageController?.let {
            val filters = it.params
            // Clearing first drops every earlier key, including the doneByMyself flag from
            // initPageController unless selectedFilters supplies it again. For example, after a
            // filter reset with sortModel set, the query holds only communityId, sortType, status,
            // pageNum and pageSize.
            filters.clear()
            filters["communityId"] = CommunityUtils.communityId(keyword.value)
            // 排序
            sortModel?.let { model ->
                filters["sortType"] = model.itemValue ?: ""
            }
            filters["status"] = status
            // 筛选
            if (!selectedFilters.isEmpty()) {
                filters.plusAssign(toFilterParams(selectedFilters))
            }

            // Every reload starts again from page 1.
            filters["pageNum"] = 1
            filters["pageSize"] = 20

            it.dataSource.refresh()
        }
    }

    fun onFilterClick(view: View) {
        filterVisible.o(true)
        TopMenuPopup.builder().maxHeight(
            DensityUtils.dpToPx(400.0f).toInt()
        ).dataProvider(filterDataProvider)
            .onReset { _, menu ->
                selectedFilters.clear()
                menu?.dismiss()
                // Reset empties the selection, including the default doneByMyself_true, before
                // reloading.
                reload()
            }.onConfirm { _, menu, menuModels ->
                selectedFilters.clear()
                selectedFilters.addAll(menuModels)
                menu?.dismiss()
                reload()
            }.onDismiss {
                // The filter indicator stays highlighted while any filter is selected.
                filterVisible.o(!selectedFilters.isEmpty())
            }.build(view.context).show(view)
    }

    /**
     * The page context goes to tempBillList, and the flow is bound to the paging params and
     * callback. The result is converted to page data for callback.onResult, or null is passed when
     * the response has no data.
     */
    fun requestBills(pageParam: PageParam, callback: PageCallback) {
        ChargeApiService.getInstance().tempBillList(pageParam.pageContext)
            .bindPage(pageParam, callback)
            .collectIn(viewModelScope) { result ->
                callback.onResult(result.data?.toPageData(pageContext = pageParam.pageContext))
            }
    }

    /**
     * This only stores the controller. Unlike initPageController, it writes no params and does not
     * refresh.
     */
    fun setPageController(pageController: PageController) {
        this.pageController = pageController
    }

    /**
     * Each tab sets its status and checks one sort item: order_time_asc for unpaid,
     * order_time_desc for paid. It unchecks the others, then reloads with the current filters
     * kept. If the menus are not loaded or lack that item, sortModel keeps its previous value.
     */
    fun createSegmentTabs(): List<SegmentTab> {
        val segmentTabs = listOf(
            SegmentTab(R.string.temp_bill_not_paid, { _, _ ->
                setStatus(BillDetailResponse.BillStatus.NOT_PAID.code)
                sortDataProvider.menus
                    .forEach { model ->
                        model.items?.forEach {
                            if (it.itemValue == "order_time_asc") {
                                it.checked = true
                                sortModel = it
                            } else {
                                it.checked = false
                            }
                            // Every item is notified because the unchecked ones changed as well.
                            sortDataProvider.notifyItemChanged(it)
                        }
                    }

                reload()
            }),
            SegmentTab(R.string.temp_bill_paid, { _, _ ->
                setStatus(BillDetailResponse.BillStatus.PAID.code)
                sortDataProvider.menus
                    .forEach { model ->
                        model.items?.forEach {
                            if (it.itemValue == "order_time_desc") {
                                it.checked = true
                                sortModel = it
                            } else {
                                it.checked = false
                            }
                            sortDataProvider.notifyItemChanged(it)
                        }
                    }

                reload()
            }),
        )
        return segmentTabs
    }

    /**
     * The new status takes effect only on the next reload.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    companion object
}
