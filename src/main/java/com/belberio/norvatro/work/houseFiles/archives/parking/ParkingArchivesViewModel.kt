/*
 * Backs the parking-archive list: it keeps the filter state, rebuilds the nested page controller's
 * query parameters, asks the controller to reload, and fetches each page from the employee parking
 * API. A top-menu popup edits the selected filter models, and every click or selection change in
 * it triggers a refresh. bindPageController must run before refresh has any effect.
 */
package com.belberio.norvatro.work.houseFiles.archives.parking

import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.houseFiles.archives.ParkingInfoModel
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.network.filterMultiPageError
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.view.text.CheckedCountTextView
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import app.page.nested.NestedPageHelper
import app.page.DpUtils

/**
 * 车位档案
 */
class ParkingArchivesViewModel : ViewModel() {

    private var pageController: NestedPageHelper? = null

    val filterDataProvider by lazy { TopMenuDataProvider(arrayOf("employee_parking_list")) }
    /**
     * These are the current filter selections, which refresh turns into request parameters.
     */
    private val selectedModels = ArraySet<TopMenuModel>()
    val filterOpened = MutableLiveData(false)
    val selectedParkingLot = MutableLiveData(ParkingInfoModel("0", "全部车场"))
    val communityIdLive = MutableLiveData("")
    /**
     * Sent as parkingLotIdList on every refresh and empty until updateParkingLotIds is called.
     */
    private var parkingLotIds: List<String> = emptyList() // 停车场ID列表

    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        // The page context is the request argument and is also cast to HashMap for page-model
        // conversion, so a context of another map type makes the cast throw.
        HouseWorkApi.api.pageParkingEmployees(pageParam.pageContext).filterMultiPageError(pageParam, callback).collectIn(viewModelScope) { result ->
            callback.onSuccess(
                result.data?.multiPageToPageModel(pageContext = @Suppress("UNCHECKED_CAST") (pageParam.pageContext as HashMap<String, Any?>))
            )
        }
    }

    fun updateParkingLotIds(parkingLotIds: List<String>) {
        this.parkingLotIds = parkingLotIds
    }

    fun bindPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
    }

    fun refresh() {
        // Does nothing while no controller is bound.
        pageController?.let { controller ->
            controller.params.clear()
            controller.params["communityId"] = communityIdLive.value.orEmpty()
            controller.params["pageNum"] = 1
            controller.params["pageSize"] = 20
            controller.params.putAll(selectedModels.toParamMap())
            controller.params["parkingLotIdList"] = parkingLotIds // 添加停车场ID列表
            controller.dataSource.refresh()
        }
    }

    /**
     * Marks the filter as open. When the popup is dismissed, filterOpened stays true only while
     * some selection remains.
     */
    fun showFilterMenu(view: View) {
        filterOpened.value = true
        // The popup height is 400 dp, converted to pixels.
        createBuilder().apply { height = DpUtils.dpToPx(400f).toInt() }
            .setDataProvider(filterDataProvider)
            .onClick { _, popupWindow ->
                selectedModels.clear()
                // A plain click drops every selection, so the reload shows the unfiltered list.
                popupWindow?.dismiss()
                refresh()
            }
            .onSelectionChanged { _, popupWindow, models ->
                selectedModels.clear()
                // A selection change replaces the old selections instead of merging with them.
                selectedModels.addAll(models)
                popupWindow?.dismiss()
                refresh()
            }
            .onDismiss { filterOpened.value = !selectedModels.isEmpty() }
            .createPopupWindow(view.context).show(view)
    }

    /**
     * Views other than CheckedCountTextView are ignored.
     */
    fun toggleChecked(view: View) {
        (view as? CheckedCountTextView)?.let { it.toggle() }
    }

}
