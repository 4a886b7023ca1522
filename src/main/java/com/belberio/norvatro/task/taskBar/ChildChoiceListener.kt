/*
 * Callback for a picked child choice, passing the adapter holding it.
 */
package com.belberio.norvatro.task.taskBar

/** Child 选中回调 */
interface ChildChoiceListener {
    fun onChildChoiceSelected(
        childItem: TaskFilterChoiceItem,
        childAdapter: TaskListChoiceChildAdapter
    )
}
