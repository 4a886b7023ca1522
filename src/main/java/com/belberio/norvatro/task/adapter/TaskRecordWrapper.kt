/*
 * Wraps a TaskRecord with its index and the list size, so a timeline row knows whether it is
 * alone, first, middle or last.
 */
package com.belberio.norvatro.task.adapter

import com.belberio.norvatro.task.bean.transfer.TaskRecord

class TaskRecordWrapper(
    val task: TaskRecord,
    private val position: Int,
    private val count: Int,
) {
    companion object
    fun getViewType(): Int {
        return if (position == 0) {
            if (count == 1) 0
            else 1
        } else if (position == count - 1) {
            3
        } else {
            2
        }
    }

    val isEditable: Boolean
        get() = task.isSourceTypeOne()
}
