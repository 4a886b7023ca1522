package com.belberio.norvatro.task.taskBar

/**
 * A filter panel choice: the panel's callers name [TaskListFilterChoiceItemModel] so, and read its
 * flags under their getter names.
 */
typealias TaskFilterChoiceItem = TaskListFilterChoiceItemModel

var TaskListFilterChoiceItemModel.isSelected: Boolean
    get() = selected
    set(value) { selected = value }

var TaskListFilterChoiceItemModel.isFakeSelected: Boolean
    get() = fakeSelected
    set(value) { fakeSelected = value }

var TaskListFilterChoiceItemModel.isViewVisible: Boolean
    get() = viewVisible
    set(value) { viewVisible = value }
