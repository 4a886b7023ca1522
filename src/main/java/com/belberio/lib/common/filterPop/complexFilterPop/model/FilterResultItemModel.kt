/*
 * Result of one filter tab, holding the tab it came from plus whichever of tree nodes, system
 * classify value, choice items or date range that tab produced; every field is nullable.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

import com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify

/**
 * 这里不需要继承FilterNode
 */
class FilterResultItemModel (
    var type: FilterTabItemModel ? ,
    var threeLevelChoiceResult: List<FilterNode> ? = null,
    var systemClassifyResult: ChoiceSystemClassify ? = null,
    var choicesResult  : List<TaskListFilterChoiceItemModel> ? = null,
    var dateChoiceResult: FilterDateItemModel ? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterResultItemModel) return false

        // The tab compares by FilterTabItemModel's equals, that is by name, filterType and
        // selfType.
        if (type != other.type) return false
        if (threeLevelChoiceResult != other.threeLevelChoiceResult) return false
        if (systemClassifyResult != other.systemClassifyResult) return false
        // Element equality includes each item's selection flags and its whole child subtree.
        if (choicesResult != other.choicesResult) return false
        if (dateChoiceResult != other.dateChoiceResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (threeLevelChoiceResult?.hashCode() ?: 0)
        result = 31 * result + (systemClassifyResult?.hashCode() ?: 0)
        result = 31 * result + (choicesResult?.hashCode() ?: 0)
        // The date item's hash folds in its fakeData chain, so pending date edits change this hash
        // too.
        result = 31 * result + (dateChoiceResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterResultItemModel(type=$type, threeLevelChoiceResult=$threeLevelChoiceResult, systemClassifyResult=$systemClassifyResult, choicesReult=$choicesResult, dateChoiceResult=$dateChoiceResult)"
    }
}
