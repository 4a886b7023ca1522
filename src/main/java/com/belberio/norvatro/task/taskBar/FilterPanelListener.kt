/*
 * Callbacks for the filter panel's apply, clear and cancel actions.
 */
package com.belberio.norvatro.task.taskBar

interface FilterPanelListener {
    fun onApply()
    fun onClear()
    fun onCancel()
}
