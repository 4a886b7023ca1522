/*
 * Holds the state behind a paged, filterable house archives list: selected top-menu filters, extra
 * asset parameters from a unit selector, the community id and a total count. refresh() rebuilds
 * the page controller's parameter map from that state and reloads its data source. requestPage
 * fetches one page from HouseWorkApi for a given page context and passes the result to the
 * callback. pageController must be assigned before refresh does anything, and initTopMenuProvider
 * must run before showFilterMenu can open its popup.
 */
package com.belberio.norvatro.work.houseFiles.archives.house

import android.app.Activity
import android.view.View
import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.network.filterMultiPageError
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import app.page.nested.NestedPageHelper
import app.page.DpUtils

class HouseArchivesViewModel : ViewModel() {
    var pageController: NestedPageHelper? = null
    var topMenuProvider: TopMenuDataProvider? = null
    private val selectedMenus = ArraySet<TopMenuModel>()
    val filterActive = MutableLiveData(false)
    private val extraParams: MutableMap<String, Any> = ArrayMap()

    /**
     * Starts at 0 because the map is still empty here.
     */
    val totalCount = MutableLiveData(extraParams.size)
    val communityId = MutableLiveData("")

    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        HouseWorkApi.api
            .pageHouseArchives(pageParam.pageContext)
            .filterMultiPageError(pageParam, callback)
            .collectIn(viewModelScope) {
                callback.onSuccess(it.data?.multiPageToPageModel(pageContext = @Suppress("UNCHECKED_CAST") (pageParam.pageContext as HashMap<String, Any?>)))
            }
    }

    /**
     * Replaces rather than merges, and does not reload by itself, so refresh() must follow for the
     * list to change.
     */
    fun updateAssetItems(assetItems: Map<String, Any>, count: Int) {
        extraParams.clear()
        extraParams.putAll(assetItems)
        totalCount.value = count
    }

    fun openUnitSelector(view: View) {
        // The selected units come back to the activity under request code 105
        ARouter.getInstance().build("/work/assets/unit/select")
            .withString("communityId", communityId.value)
            .withStringArrayList("unitIds", extraParams["unitIds"] as? ArrayList<String>)
            .navigation(view.context as Activity, 105)
    }

    fun refresh() {
        // Does nothing until a page controller is attached.
        val pageController = pageController ?: return
        pageController.params.run {
            // Clearing first stops a removed filter from surviving into the next request.
            clear()
            val community = communityId.value ?: ""
            this["communityId"] = community
            // Every refresh restarts at page 1 with 20 rows.
            this["pageNum"] = 1
            this["pageSize"] = 20
            putAll(selectedMenus.toParamMap())
            // Added last, so an asset parameter overrides any same-key value from the filters or
            // base fields above.
            putAll(extraParams)
        }
        pageController.dataSource.refresh()
    }

    /**
     * Index 0 gives the all-buildings title; any other index gives the generic one.
     */
    fun getTabTitle(idx: Int): String = idx.takeIf { it == 0 }?.let { "全部楼栋" } ?: "楼栋"

    fun initTopMenuProvider(businessType: Int) {
        // The hospital business type loads one menu config; every other type loads the other.
        topMenuProvider = if (businessType == BusinessType.HOSPITAL.value) {
            TopMenuDataProvider(arrayOf("hosp_house_list"))
        } else {
            TopMenuDataProvider(arrayOf("employee_house_list"))
        }
    }

    fun showFilterMenu(view: View) {
        // Marks the filter as active while the popup is open; onDismiss later sets it from whether
        // any filter remains selected.
        filterActive.value = true

        createBuilder().setSize(DpUtils.dpToPx(400F).toInt())
            .setDataProvider(topMenuProvider ?: return)
            // Reset: drop every selected filter
            .onClick { _, menuPop ->
                selectedMenus.clear()
                menuPop?.dismiss()
                // The cleared selection reloads the list from page 1 without filters.
                refresh()
            }
            .onSelectionChanged { _, menuPop, selected ->
                this.selectedMenus.run {
                    clear()
                    addAll(selected)
                }
                menuPop?.dismiss()
                // Each change replaces the whole selection and reloads page 1.
                refresh()
            }
            .onDismiss { filterActive.value = selectedMenus.isNotEmpty() }
            .createPopupWindow(view.context)
            .show(view)
    }
}
