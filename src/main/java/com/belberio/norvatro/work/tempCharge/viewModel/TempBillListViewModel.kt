/*
 * Drives a paged, filterable list of temporary-charge bills by keeping the query state (status
 * tab, keyword sent as community id, virtual-community flag, filter selections, sort choice) and
 * writing it into a NestedPageHelper's params before refreshing its data source. initPaging must
 * run first, because refresh and the sort menu do nothing while the page controller is null.
 * requestPage serves each page fetch by calling listTempBills and passing the converted page to
 * the listener. The filter and sort popups read from two TopMenuDataProvider instances that are
 * created lazily on first use.
 */
package com.belberio.norvatro.work.tempCharge.viewModel

import android.view.View
import androidx.collection.ArraySet
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.network.filterMultiPageError
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.page.data.PageDataSource
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import app.page.DpUtils
import app.page.nested.NestedPageHelper

class TempBillListViewModel : ViewModel() {
    /**
     * Starts as the unpaid value and changes only through setStatus, so a new status reaches the
     * server only on the next refresh.
     */
    private var status = BillStatus.NOT_PAID.value
    /**
     * Sent as "communityId"; StringUtils.nullToEmpty is applied before it is sent.
     */
    private val keyword: MutableLiveData<String> = MutableLiveData("")

    private var virtualCommunity = 0
    private val filterEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Becomes true the first time the filter menu opens and is never reset here; from then on
     * refresh stops forcing doneByMyself=true and leaves that key to the selected filter items.
     */
    private var filterApplied = false
    private val filterDataProvider by lazy {
        TopMenuDataProvider(arrayOf(DATA_PROVIDER_ID_PAY)).apply {
            val provider = this
            // On each change to the provider's items, the "doneByMyself_true" option in the
            // "doneByMyself" group is checked, recorded in selectedItems and selected, so the
            // popup starts on the same default the params already use; groups with null item lists
            // count as empty.
            getItemsObservable().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val items = provider.getItems().flatMap { it.items ?: emptyList() }.filter { it.id == "doneByMyself" }.flatMap {
                        it.items ?: emptyList()
                    }
                    items.forEach { topMenuModel ->
                        if (topMenuModel.id == "doneByMyself_true") {
                            topMenuModel.isChecked = true
                            // selectedItems is a set, so adding an instance it already holds does
                            // not add a second entry.
                            this@TempBillListViewModel.selectedItems.add(topMenuModel)
                            provider.select(topMenuModel)
                        }
                    }
                }
            })
        }
    }

    /**
     * Replaced wholesale on a selection change, emptied on a plain click, and turned into params
     * by toParamMap during refresh.
     */
    private val selectedItems: ArraySet<TopMenuModel> = ArraySet()

    private val sortEnabled = MutableLiveData(false)
    private val sortDataProvider by lazy {
        TopMenuDataProvider(
            arrayOf(DATA_PROVIDER_ID_SORT)
        )
    }

    /**
     * Stays null until the sort options load or one is clicked; while it is null, refresh sends no
     * sortType.
     */
    private var sortModel: TopMenuModel? = null
    private var pageController: NestedPageHelper? = null

    fun getSortEnabled() = sortEnabled

    /**
     * Writes the initial params directly instead of calling refresh, with sortType fixed to
     * ascending order time and doneByMyself true, and refreshes before the controller is stored.
     */
    fun initPaging(pageController: NestedPageHelper) {
        pageController.params.put(
            "communityId",
            StringUtils.nullToEmpty(keyword.value)
        )
        pageController.params.put("sortType", "order_time_asc")
        pageController.params.put("status", status)
        // 我执行的，我收的
        pageController.params.put("doneByMyself", true)
        pageController.params.put("isVirtualCommunity", virtualCommunity)
        pageController.params.put("pageNum", 1)
        pageController.params.put("pageSize", 20)
        pageController.dataSource.refresh()
        this.pageController = pageController

        // 默认选中按下单时间升序排序
        sortDataProvider.fetch().collectIn(viewModelScope) {
            it.forEach { menuModel ->
                menuModel.items?.forEach { topMenuModel ->
                    if (topMenuModel.itemValue == "order_time_asc") {
                        topMenuModel.isChecked = true
                        sortModel = topMenuModel
                        sortDataProvider.select(topMenuModel)
                    }
                }
            }
        }
    }

    fun showFilterMenu(view: View) {
        filterApplied = true
        filterEnabled.value = true
        createBuilder()
            .setSize(DpUtils.dpToPx(400f).toInt())
            .setDataProvider(filterDataProvider)
            .onClick { _, builder ->
                selectedItems.clear()
                builder?.dismiss()
                refresh()
            }
            .onSelectionChanged { _, builder, topModels ->
                selectedItems.clear()
                selectedItems.addAll(topModels)
                builder?.dismiss()
                refresh()
            }
            .onShow {
                // Highlights the filter entry only while at least one filter item is selected.
                getFilterEnabled().value = selectedItems.isNotEmpty()
            }
            .createPopupWindow(view.context)
            .show(view)
    }

    fun openSearch(view: View) {
        // The search screen receives the current virtual-community flag and keyword.
        ARouter.getInstance().build("/work/go/temp_charge/bill/search")
            .withInt("isVirtualCommunity", virtualCommunity)
            .withString("communityId", keyword.value)
            .navigation()
    }

    fun showSortMenu(view: View) {
        sortEnabled.value = true
        createBuilder()
            .setDataProvider(sortDataProvider)
            .onItemClick { clickedView, builder, topModel ->
                this.sortModel = topModel
                // sortModel is stored on every click, but the popup closes and the list reloads
                // only when a view was clicked; this reload changes just sortType and keeps every
                // other param.
                if (clickedView != null) {
                    builder?.dismiss()
                    getPageController()?.run {
                        params["sortType"] = sortModel?.itemValue ?: ""
                        dataSource.refresh()
                    }
                }
            }
            .onShow {
                getSortEnabled().value = sortModel != null
            }
            .createPopupWindow(view.context)
            .show(view)
    }

    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        // Errors are handled by filterMultiPageError; on success, null data is passed to the
        // listener as null.
        ChargeApiService.getInstance().listTempBills(pageParam.pageContext)
            .filterMultiPageError(pageParam, callback)
            .collectIn(viewModelScope) {
                callback.onSuccess(it.data?.multiPageToPageModel(pageContext = pageParam.pageContext))
            }
    }

    fun getPageController(): NestedPageHelper? = pageController
    fun setPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
    }

    fun getKeyword() = keyword
    fun getFilterEnabled() = filterEnabled

    /**
     * Each tab sets its status, then resets the sort: unpaid selects ascending order time and paid
     * selects descending, unchecking every other option before a full refresh.
     */
    fun createSegmentTabs(): List<SegmentTabItem> {
        return listOf(
            SegmentTabItem(R.string.not_paid) { _, _ ->
                setStatus(BillStatus.NOT_PAID.value)
                sortDataProvider.getItems().forEach { topMenuModel ->
                    topMenuModel.items?.forEach { menuModel ->
                        if (menuModel.itemValue == "order_time_asc") {
                            menuModel.isChecked = true
                            this.sortModel = menuModel
                        } else {
                            menuModel.isChecked = false
                        }
                        // select is called for every option, unchecked ones included, so the
                        // provider sees each new checked state.
                        sortDataProvider.select(menuModel)
                    }
                }
                refresh()
            },
            SegmentTabItem(R.string.already_paid) { _, _ ->
                setStatus(BillStatus.PAID.value)
                sortDataProvider.getItems().forEach { topMenuModel ->
                    topMenuModel.items?.forEach { menuModel ->
                        if (menuModel.itemValue == "order_time_desc") {
                            menuModel.isChecked = true
                            this.sortModel = menuModel
                        } else {
                            menuModel.isChecked = false
                        }
                        sortDataProvider.select(menuModel)
                    }
                }
                refresh()
            }
        )
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setVirtualCommunity(virtualCommunity: Int) {
        this.virtualCommunity = virtualCommunity
    }

    /**
     * Rebuilds the params from scratch. Example with the filter menu never opened and the
     * ascending sort loaded: doneByMyself=true, communityId="", sortType=order_time_asc, status,
     * isVirtualCommunity, pageNum=1, pageSize=20.
     */
    fun refresh() {
        pageController?.run {
            // Clearing first stops keys from earlier filter selections from staying in the next
            // query.
            params.clear()
            // 默认查询的是自己执行的
            if (!filterApplied) {
                params["doneByMyself"] = true
            }
            params["communityId"] = StringUtils.nullToEmpty(keyword.value)
            sortModel?.let { model ->
                params["sortType"] = model.itemValue ?: ""
            }
            params["status"] = status
            if (selectedItems.isNotEmpty()) {
                // Filter keys are added after status, so a matching key from toParamMap replaces
                // it, while the paging keys set below win over any filter key with the same name.
                params.putAll(selectedItems.toParamMap())
            }
            params["isVirtualCommunity"] = virtualCommunity
            params["pageNum"] = 1
            params["pageSize"] = 20
            dataSource.refresh()
        }
    }

    companion object {
        private const val DATA_PROVIDER_ID_PAY = "temp_charge_pay"
        /**
         * Resolves to "temp_charge_pay_sort", keeping the sort provider's id tied to the filter
         * provider's id.
         */
        private const val DATA_PROVIDER_ID_SORT = "${DATA_PROVIDER_ID_PAY}_sort"
    }
}
