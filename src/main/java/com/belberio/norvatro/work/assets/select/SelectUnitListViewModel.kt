/*
 * Holds the unit selection for the list screen and serves its pages. Ids passed in by the caller
 * wait in selectedIds until a loaded page contains them. At that point the item is flagged
 * preSelected and its id leaves the set. Confirm merges the cards whose loadingState is true with
 * the ids still waiting, and reset clears both.
 */
package com.belberio.norvatro.work.assets.select

import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.lib.common.network.filterMultiPageError
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.onEach
import app.page.nested.NestedPageHelper
import app.state.LoadingStateHolder
import app.state.toMap

class SelectUnitListViewModel : ViewModel() {
    /**
     * Ids selected earlier that have not yet appeared in any loaded page.
     */
    private val selectedIds = ArraySet<String>()

    val community = MutableLiveData<Community?>(null)

    fun addSelectedIds(selectedIds: ArrayList<String>) {
        this.selectedIds.addAll(selectedIds)
    }

    fun confirmSelection(view: View, pageController: NestedPageHelper, callback: (HashMap<String, Any>, Int) -> Unit) {
        // Each LoadingStateHolder whose loadingState is true contributes its keyValue, and the set
        // drops duplicates.
        val result = pageController.dataProvider.cardSingleViewModes().filterIsInstance<LoadingStateHolder>()
            .asSequence()
            .filter { it.loadingState.value == true }
            .map { it.keyValue }
            .toMutableSet()

        // For example, if the caller passed a, b and c and the loaded pages held a and b, only c
        // is left here. It is added as (unitIds, c) and counted in size even though it was never
        // shown.
        val ids = selectedIds.takeIf { it.isNotEmpty() }?.map {
            Pair("unitIds", it)
        }
        if (!ids.isNullOrEmpty()) {
            result.addAll(ids)
        }
        callback(result.toMap(true), result.size)
    }

    fun resetSelection(view: View, pageController: NestedPageHelper) {
        // Unchecks every loaded card and drops the waiting ids, so a later confirm returns only
        // the cards checked again afterwards.
        pageController.dataProvider.cardSingleViewModes().filterIsInstance<LoadingStateHolder>().forEach {
            it.loadingState.value = false
        }
        selectedIds.clear()
    }

    fun requestPage(pageParam: PageParam, callback: PageResultListener) {
        HouseWorkApi.api.pageUnitAddresses(pageParam.pageContext)
            .filterMultiPageError(pageParam, callback).onEach {
                it.data?.list?.forEach { item ->
                    // Loaded units keep their own pre-selection; only ids not yet shown stay in the set
                    if (selectedIds.contains(item.unitId)) {
                        item.preSelected = true
                        // From here on, confirm includes this unit only through its card's state
                        // and no longer through this set.
                        selectedIds.remove(item.unitId)
                    }
                }
            }.collectIn(viewModelScope) {
                // Each response is converted to a page model together with the request's page
                // context and handed to the paging callback.
                callback.onSuccess(it.data?.multiPageToPageModel(pageContext = @Suppress("UNCHECKED_CAST") (pageParam.pageContext as HashMap<String, Any?>)))
            }
    }
}
