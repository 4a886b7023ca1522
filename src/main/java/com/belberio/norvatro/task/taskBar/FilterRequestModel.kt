/*
 * Filter values gathered for a request: tree nodes, choice items and dates.
 */
package com.belberio.norvatro.task.taskBar

data class FilterRequestModel(
    var threeLevelChoiceFilter: List<FilterTreeNode>?=null,
    var multiChoiceFilters: List<TaskFilterChoiceItem>?=null,
    var dateChoiceFilters: DateFilter?=null,
)
