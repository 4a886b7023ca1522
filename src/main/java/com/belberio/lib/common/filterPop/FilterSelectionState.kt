package com.belberio.lib.common.filterPop

import com.belberio.lib.common.filterPop.complexFilterPop.SelectionChecker
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterDateItemModel
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

/**
 * Filter selection state that accumulates selections across multiple filter tabs.
 *
 * Each setter call overwrites its own slot — only the last interaction
 * per filter type is tracked (no append behaviour).
 *
 * @see com.belberio.lib.common.filterPop.ExampleFilterModel where instances are created
 */
class FilterSelectionState : SelectionChecker() {

    /**
     * All slots start null, so hasAnySelection is false until a setter stores data.
     */
    private var targetFilters: List<TaskListFilterChoiceItemModel>? = null
    private var optionFilters: List<FilterNode>? = null
    private var statusFilters: List<TaskListFilterChoiceItemModel>? = null

    /**
     * Only a non-null fakeData on this item counts as a date selection.
     */
    private var dateFilter: FilterDateItemModel? = null

    /** Returns `true` if the option, status or date slot holds a selection. */
    fun hasAnySelection(): Boolean =
        (optionFilters?.isNotEmpty() == true) ||
                hasSelectedChild(statusFilters) ||
                (dateFilter?.fakeData != null)

    /**
     * Passing null or an empty list clears the slot for hasAnySelection.
     */
    fun setOptionFilters(nodes: List<FilterNode>?) { optionFilters = nodes }
    fun setDateFilter(item: FilterDateItemModel?) { dateFilter = item }
    fun setTargetFilters(items: List<TaskListFilterChoiceItemModel>?) { targetFilters = items }
    fun setStatusFilters(items: List<TaskListFilterChoiceItemModel>?) { statusFilters = items }
}
