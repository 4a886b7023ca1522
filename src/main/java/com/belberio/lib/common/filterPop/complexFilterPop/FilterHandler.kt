/*
 * Contract that a filter screen implements to supply its tabs, each tab's request model and the
 * confirm state, and to receive results. Clearing routes by the current tab's filter type to a
 * reset hook; the three default hooks that act each clear one part of the shared
 * ComplexProcessModel and then pass it to the listener's onConfirm.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterRequestModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterResultItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterTabItemModel

interface FilterHandler {

    fun getChoices(): List<FilterTabItemModel>

    /**
     * Default does nothing, so filter type 11 clears nothing unless an implementation overrides
     * this.
     */
    fun onItemClick(data: ComplexProcessModel, view: ComplexProcessListener) {
    }

    fun isChoiceSelected(choice: FilterTabItemModel): Boolean = false

    fun isChoiceExpandable(choice: FilterTabItemModel): Boolean = false

    fun getChoiceDetail(choice: FilterTabItemModel): FilterRequestModel

    fun isConfirmEnabled(): Boolean

    fun applyEvent(result: FilterResultItemModel)

    fun onRangeClick(data: ComplexProcessModel, view: ComplexProcessListener) {
        data.classifyDataModel?.resetSelection()
        view.onConfirm(data)
    }

    fun onSingleClick(data: ComplexProcessModel, view: ComplexProcessListener) {
        data.dateModel?.type = null
        view.onConfirm(data)
    }

    // 按当前 tab 的筛选类型分发
    fun onClearClick(data: ComplexProcessModel, view: ComplexProcessListener) {
        // A null tab, a null filter type or any value besides 1, 11, 3 and 2 falls through, and
        // nothing is cleared or confirmed.
        when (data.currentTab?.filterType) {
            1 -> onSingleClick(data, view)
            11 -> onItemClick(data, view)
            3 -> onMultiClick(data, view)
            2 -> onRangeClick(data, view)
        }
    }

    fun onMultiClick(data: ComplexProcessModel, view: ComplexProcessListener) {
        data.choicesModel?.clearFakeSelected()
        view.onConfirm(data)
    }
}
