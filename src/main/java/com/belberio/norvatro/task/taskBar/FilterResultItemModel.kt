/*
 * One filter tab's result, carrying whichever tree, choice or date selection applies.
 */
package com.belberio.norvatro.task.taskBar

data class FilterResultItemModel(
    var filterType:FilterTabItemModel,
    var threeLevelResult: List<FilterTreeNode>?=null,
    var choicesResult: List<TaskFilterChoiceItem>?=null,
    var dateChoiceResult: DateFilter?=null,
)
