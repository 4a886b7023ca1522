package com.belberio.norvatro.task.taskBar

/**
 * A sort (or segment) option with a check badge: the callers name [TaskListSortItemModel] so, and
 * read its key as its id.
 */
typealias CheckBadgeItem = TaskListSortItemModel

val TaskListSortItemModel.checked: Boolean
    get() = selected

val TaskListSortItemModel.id: Any
    get() = type
