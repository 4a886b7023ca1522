package com.belberio.norvatro.task.taskBar

/**
 * Apart from the tab in type, every result field may be null.
 */
data class FilterResultItemModel(
    var type:FilterTabItemModel,
    var threeLevelChoiceResult: List<FilterTreeNode>?=null,
    var choicesReult: List<TaskFilterChoiceItem>?=null,
    var dateChoiceResult: DateFilter?=null,
)
