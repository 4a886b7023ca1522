/*
 * Drives a paged, filterable list of charge records for the current community. A NestedPageHelper
 * bound through bindPageController holds the shared request params and data source. refresh
 * rebuilds those params from the community and the selected filters, then reloads from page 1.
 * request is the page loader: it calls the charge API, reports failures to the callback and
 * delivers successful data after fillGroups. Community changes and filter popup choices both end
 * in refresh, so they reload nothing until a controller is bound.
 */
package com.belberio.norvatro.work.chargeRecord.viewModel

import android.app.Activity
import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.fillGroups
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import density.DensityUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import app.page.nested.NestedPageHelper

class ChargeRecordViewModel : ViewModel() {

    /**
     * Null until bindPageController runs; refresh returns without doing anything while it is null.
     */
    private var pageController: NestedPageHelper? = null

    val community: MutableLiveData<Community?> = MutableLiveData(
        (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunity()
    )

    /**
     * Filter choices from the popup. Their param map is merged into the request params on each
     * refresh, and whether the set is empty decides filterActive.
     */
    private val selectedFilters: ArraySet<TopMenuModel> = ArraySet()

    val filterActive: MutableLiveData<Boolean> = MutableLiveData(selectedFilters.isNotEmpty())

    val filterProvider: TopMenuDataProvider by lazy {
        TopMenuDataProvider(arrayOf("charge_record_list"))
    }

    /**
     * Read once at construction; when false, bindPageController skips the first load.
     */
    val hasItems: MutableLiveData<Boolean> = MutableLiveData(
        (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunityCount() > 0
    )

    private fun refresh() {
        val ctr = pageController ?: return
        // Clearing first drops keys left by earlier filters before the base keys are restored,
        // giving communityId, pageNum 1 and pageSize 20 plus any current filter params.
        ctr.params.clear()
        ctr.params["communityId"] = StringUtils.nullToEmpty(community.value?.communityId)
        ctr.params["pageNum"] = 1
        ctr.params["pageSize"] = 20
        if (selectedFilters.isNotEmpty()) {
            ctr.params.putAll(selectedFilters.toParamMap())
        }
        ctr.dataSource.refresh()
    }

    fun onSelectFilter(v: View) {
        // Shown as active while the popup is open; onDismiss resets it to whether any filter is
        // still selected.
        filterActive.value = true
        createBuilder()
            .setSize(DensityUtils.dp2px(v.context, 310f))
            .setDataProvider(filterProvider)
            .onClick { _, div ->
                selectedFilters.clear()
                // The click callback acts as a reset: selections are cleared, then the popup is
                // dismissed and the list reloaded unfiltered.
                div?.dismiss()
                refresh()
            }
            .onSelectionChanged { _, div, data ->
                selectedFilters.clear()
                // Clearing before adding makes the set match the popup's latest selection instead
                // of accumulating earlier ones.
                selectedFilters.addAll(data)
                div?.dismiss()
                refresh()
            }
            .onDismiss {
                filterActive.value = selectedFilters.isNotEmpty()
            }
            .createPopupWindow(v.context)
            .show(v)
    }

    fun openCommunitySelect(view: View) {
        if (view.context == null) {
            return
        }

        // Starts the picker for a result with request code 102; the context is cast to Activity,
        // so it must be one.
        ARouter.getInstance().build("/work/assets/community/select")
            .navigation(view.context as Activity, 102)
    }

    fun request(pageParam: PageParam, callback: PageResultListener) {
        ChargeApiService.getInstance()
            .listChargeRecords(pageParam.pageContext)
            .filter {
                // Failures are reported to the callback here and then filtered out, so the
                // collector only sees successful results.
                if (!it.isSuccess) {
                    // error type 2 for network errors and code 80002, otherwise 1
                    val type = if (it.isNetworkError || it.code == 80002) {
                        2
                    } else {
                        1
                    }
                    callback.onError(pageParam.error(it.code, it.message.toString(), type))
                }
                it.isSuccess
            }
            .mapNotNull {
                // A successful result whose data is null is dropped without calling the callback
                // at all.
                it.data
            }.collectIn(viewModelScope) {
                val filledList = it.fillGroups()
                callback.onSuccess(filledList)
            }
    }

    fun onCommunityChanged(value: Community?) {
        // Picking the same community, including null after null, is a no-op, so the current list
        // and filters are kept.
        if (value?.communityId == community.value?.communityId) {
            return
        }
        val dataProvider = pageController?.dataProvider
        // Old groups are cleared and filter state is reset so the new community starts with an
        // empty, unfiltered list before reloading.
        dataProvider?.clearGroups()

        community.value = value
        filterActive.value = false
        filterProvider.clearSelection()

        selectedFilters.clear()

        refresh()
    }

    fun bindPageController(pageController: NestedPageHelper) {
        // Params are seeded here because refresh only works once the controller is stored at the
        // end of this method.
        pageController.params["communityId"] = StringUtils.nullToEmpty(community.value?.communityId)
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20

        if (hasItems.value == true) {
            pageController.dataSource.refresh()
        }
        this.pageController = pageController
    }

    fun openSearch(view: View) {
        if (view.context == null) {
            return
        }

        ARouter.getInstance()
            .build("/work/go/charge_record/search")
            .navigation()
    }
}
