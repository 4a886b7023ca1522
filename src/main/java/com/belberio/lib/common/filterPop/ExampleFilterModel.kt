package com.belberio.lib.common.filterPop

import com.belberio.lib.common.filterPop.complexFilterPop.FilterHandler
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterDateItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterRequestModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterResultItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterTabItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

/**
 * Example implementation of [FilterHandler] with four tab types, chosen by
 * [FilterTabItemModel.selfType]: 1 = option tree, 2 and 3 = choice lists, 4 = date.
 *
 * Results reported per tab are cached in [FilterSelectionState]; interface methods
 * not overridden here keep the defaults of [FilterHandler].
 */
class ExampleFilterModel(
    val fragmentTypes: List<FilterTabItemModel>,
    var targetFilter: List<TaskListFilterChoiceItemModel>,
    var dateFilter: FilterDateItemModel,
    var statusFilter: List<TaskListFilterChoiceItemModel>,
    var optionConfigs: List<FilterNode>?
): FilterHandler {

    /**
     * Created on first use, so a handler that never gets a result allocates no state.
     */
    val cacheResult: FilterSelectionState by lazy { FilterSelectionState() }

    /**
     * Confirm stays disabled until the cached state reports a selection.
     */
    override fun isConfirmEnabled(): Boolean = cacheResult.hasAnySelection()

    override fun getChoices(): List<FilterTabItemModel> = fragmentTypes

    override fun getChoiceDetail(model: FilterTabItemModel): FilterRequestModel {
        // An unknown selfType yields an empty request rather than failing.
        return when (model.selfType) {
            1 -> FilterRequestModel(threeLevelChoiceFilter = optionConfigs)
            4 -> FilterRequestModel(dateChoiceFilters = dateFilter)
            // Request choices come from statusFilter for type 2 and from targetFilter for type 3.
            2 -> FilterRequestModel(multiChoiceFilters = statusFilter)
            3 -> FilterRequestModel(multiChoiceFilters = targetFilter)
            else -> FilterRequestModel()
        }
    }

    override fun applyEvent(data: FilterResultItemModel) {
        // Results with a null tab or an unknown selfType are dropped and leave the cache
        // unchanged.
        when (data.type?.selfType) {
            1 -> cacheResult.setOptionFilters(data.threeLevelChoiceResult)
            // Type 2 results fill the status slot and type 3 results fill the target slot.
            2 -> cacheResult.setStatusFilters(data.choicesResult)
            3 -> cacheResult.setTargetFilters(data.choicesResult)
            4 -> cacheResult.setDateFilter(data.dateChoiceResult)
        }
    }
}
