/*
 * Carries three kinds of filter values: tree nodes, choice items and a date range. All fields are
 * optional, and equality is value-based.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

class FilterRequestModel (
    var threeLevelChoiceFilter: List<FilterNode> ? = null,
    var multiChoiceFilters: List<TaskListFilterChoiceItemModel> ? = null,
    var dateChoiceFilters: FilterDateItemModel ? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterRequestModel) return false

        // List equality compares elements in order; FilterNode itself does not override equals, so
        // nodes match by identity unless a subclass overrides it.
        if (threeLevelChoiceFilter != other.threeLevelChoiceFilter) return false
        // Choice item equality includes selected and fakeSelected, so toggling a flag changes
        // whether two requests match.
        if (multiChoiceFilters != other.multiChoiceFilters) return false
        if (dateChoiceFilters != other.dateChoiceFilters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = threeLevelChoiceFilter?.hashCode() ?: 0
        result = 31 * result + (multiChoiceFilters?.hashCode() ?: 0)
        result = 31 * result + (dateChoiceFilters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterRequestModel(threeLevelChoiceFilter=$threeLevelChoiceFilter, multiChoiceFilters=$multiChoiceFilters, dateChoiceFilters=$dateChoiceFilters)"
    }
}
