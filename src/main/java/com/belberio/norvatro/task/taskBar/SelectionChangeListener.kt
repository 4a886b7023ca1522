/*
 * Callback telling whether a selection was just turned on or off.
 */
package com.belberio.norvatro.task.taskBar

/** 选中变更通知 */
interface SelectionChangeListener {
    fun onSelectionToggled(selectState: Boolean)
}
