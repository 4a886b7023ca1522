/*
 * Drives a paged list of parking order records through a NestedPageHelper, whose params map and
 * data source are rebuilt and refreshed whenever a status tab, the sort popup or the filter popup
 * changes. initPageController must run first, because refresh and the sort callback do nothing
 * until pageController is stored. The chosen sort and filters are kept in sortMenu and
 * filterSelection, and refresh folds them back into the params. requestPage is the fetch path: it
 * calls listParkingShareRecords, hands errors to the listener through filterMultiPageError, and
 * passes the converted page model on success.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import android.view.View
import androidx.collection.ArraySet
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.StringIds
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
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import app.page.DpUtils
import app.page.nested.NestedPageHelper
import router.Router

class ParkingOrderRecordViewModel : ViewModel() {
    var pageController: NestedPageHelper? = null
        private set
    val sortDataProvider by lazy {
        TopMenuDataProvider(
            arrayOf("month_card_charge_pay_sort"),
        )
    }
    /**
     * Built on the first onFilterClick. Each time its items change, the callback checks the
     * doneByMyself_true option, adds it to filterSelection and selects it, so a fresh item list
     * always starts with that filter applied.
     */
    private val filterDataProvider by lazy {
        TopMenuDataProvider(arrayOf("month_card_charge_pay")).apply {
            getItemsObservable().addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    // Preselect the "done by myself" option whenever the menu items change
                    override fun onPropertyChanged(p0: Observable?, p1: Int) {
                        getItems().flatMap { it.items ?: emptyList() }
                            .filter { it.id == "doneByMyself" }
                            .flatMap { it.items ?: emptyList() }
                            .forEach {
                                if (it.id == "doneByMyself_true") {
                                    it.isChecked = true
                                    filterSelection.add(it)
                                    select(it)
                                }
                            }
                    }
                }
            )
        }
    }
    /**
     * Starts false and becomes true once the filter popup has been opened. refresh adds
     * doneByMyself=true only while it is false, so after that the flag comes only from
     * filterSelection's params.
     */
    private var doneByMyself = false
    private val filterSelection = ArraySet<TopMenuModel>()
    private var sortMenu: TopMenuModel? = null
    /**
     * Sent as the communityId param and passed to the search route.
     */
    val keyword = MutableLiveData("")
    val filterVisible = MutableLiveData(false)
    val sortVisible = MutableLiveData(false)
    /**
     * Code of a BillStatus. The segment tabs change it and each request sends it as the status
     * param.
     */
    var status = BillStatus.NOT_PAID.code


    /**
     * The first load uses params written directly here, not refresh(), and the refresh runs before
     * the helper is stored. The sort menu fetch then marks order_time_asc as checked, so the popup
     * shows the default sort.
     */
    fun initPageController(pageController: NestedPageHelper) {
        pageController.params["communityId"] = StringUtils.nullToEmpty(keyword.value)
        pageController.params["sortType"] = "order_time_asc"
        pageController.params["status"] = status
        pageController.params["doneByMyself"] = true
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20
        pageController.dataSource.refresh()
        this.pageController = pageController
        sortDataProvider.fetch().collectIn(viewModelScope) { menuData ->
            menuData.forEach { topMenuModel ->
                    topMenuModel.items?.forEach { topMenuModel1 ->
                        if (topMenuModel1.itemValue == "order_time_asc") {
                            topMenuModel1.isChecked = true
                            sortMenu = topMenuModel1
                            sortDataProvider.select(topMenuModel1)
                        }
                    }
            }
        }
    }

    fun onFilterClick(view: View) {
        // Set before building the popup, so every later refresh leaves out the default
        // doneByMyself param.
        doneByMyself = true
        filterVisible.value = true
        val builder = createBuilder()
            .setSize(DpUtils.dpToPx(400f).toInt())
            .setDataProvider(filterDataProvider)
            .onClick { _, controller ->
                filterSelection.clear()
                controller?.dismiss()
                // "Reset" path: the selection is cleared, so the reload carries no filter params.
                // Because doneByMyself is already true, it carries no doneByMyself param either.
                refresh()
            }
            .onSelectionChanged { _, controller, topMenuModels ->
                filterSelection.clear()
                filterSelection.addAll(topMenuModels)
                controller?.dismiss()
                refresh()
            }
            .onDismiss {
                // The filter indicator stays lit only while some filter is applied.
                filterVisible.value = filterSelection.isNotEmpty()
            }

        builder.createPopupWindow(view.context).show(view)
    }

    fun onSearchClick(view: View) {
        Router.getInstance().build("/work/go/parking/order/search")
            .withString("communityId", keyword.value)
            .navigation()
    }

    fun onSortClick(view: View) {
        sortVisible.value = true
        createBuilder()
            .setDataProvider(sortDataProvider)
            .onItemClick { view, controller, topModel ->
                sortMenu = topModel
                // sortMenu is stored even when view is null, but the list reloads only when it is
                // non-null. Only sortType is overwritten here, and all other params keep their
                // values.
                view?.let {
                    controller?.dismiss()
                    pageController?.let { controller ->
                        controller.params["sortType"] = sortMenu?.itemValue ?: ""
                        controller.dataSource.refresh()
                    }
                }
            }
            .onDismiss {
                sortVisible.value = sortMenu != null
            }
            .createPopupWindow(view.context)
            .show(view)
    }


    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        val pageContext = pageParam.pageContext
        ChargeApiService.getInstance()
            .listParkingShareRecords(pageContext)
            .filterMultiPageError(param = pageParam, resultListener = callback)
            .collectIn(scope = viewModelScope) {
                // A null data field passes null to onSuccess.
                callback.onSuccess(it.data?.multiPageToPageModel(pageContext = pageParam.pageContext))
            }
    }

    /**
     * Each tab sets status and then resets the sort. Pending resets it to order_time_asc, and paid
     * and expired reset it to order_time_desc. Every sort item gets its checked state and select
     * call, so the popup matches the new sortMenu before refresh reloads the list.
     */
    fun createSegmentTabs(): MutableList<SegmentTabItem> {
        return mutableListOf(
            SegmentTabItem(StringIds.pay_pending) { _, _ ->
                status = BillStatus.NOT_PAID.code
                sortDataProvider.getItems().forEach { topMenuModel ->
                    topMenuModel.items?.forEach { topMenuModel1 ->
                        if (topMenuModel1.itemValue == "order_time_asc") {
                            topMenuModel1.isChecked = true
                            sortMenu = topMenuModel1
                        } else {
                            topMenuModel1.isChecked = false
                        }
                        sortDataProvider.select(topMenuModel1)
                    }
                }
                refresh()
            },
            SegmentTabItem(StringIds.paid) { _, _ ->
                status = BillStatus.PAID.code
                sortDataProvider.getItems().forEach { topMenuModel ->
                    topMenuModel.items?.forEach { topMenuModel1 ->
                        if (topMenuModel1.itemValue == "order_time_desc") {
                            topMenuModel1.isChecked = true
                            sortMenu = topMenuModel1
                        } else {
                            topMenuModel1.isChecked = false
                        }
                        sortDataProvider.select(topMenuModel1)
                    }
                }
                refresh()
            },
            SegmentTabItem(StringIds.expired) { _, _ ->
                status = BillStatus.EXPIRED.code
                sortDataProvider.getItems().forEach { topMenuModel ->
                    topMenuModel.items?.forEach { topMenuModel1 ->
                        if (topMenuModel1.itemValue == "order_time_desc") {
                            topMenuModel1.isChecked = true
                            sortMenu = topMenuModel1
                        } else {
                            topMenuModel1.isChecked = false
                        }
                        sortDataProvider.select(topMenuModel1)
                    }
                }
                refresh()
            }
        )
    }

    /**
     * Rebuilds the whole map instead of patching it, so params from a previous state cannot
     * remain. Filter params are added after status, so a filter key with the same name wins.
     * pageNum and pageSize come last and are always 1 and 20. For example, on the paid tab with no
     * filters chosen after opening the popup, the map is communityId, sortType=order_time_desc,
     * status=PAID code, pageNum=1, pageSize=20.
     */
    fun refresh() {
        pageController?.let {controller ->
            controller.params.clear()
            if (!doneByMyself) {
                controller.params["doneByMyself"] = true
            }
            controller.params["communityId"] = StringUtils.nullToEmpty(keyword.value)
            sortMenu?.let {
                controller.params["sortType"] = it.itemValue ?: ""
            }
            controller.params["status"] = status
            if (filterSelection.isNotEmpty()) {
                controller.params.putAll(filterSelection.toParamMap())
            }
            controller.params["pageNum"] = 1
            controller.params["pageSize"] = 20
            controller.dataSource.refresh()
        }
    }

    companion object
}
