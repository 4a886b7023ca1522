/*
 * Pairs a task record with completed, pending and overdue flags. It derives one of four row view
 * types and whether the row's checkbox is disabled.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.norvatro.task.bean.TaskRecord

class RecordListItem(
    val task: TaskRecord,
    val completed: Boolean,
    val pending: Boolean,
    val overdue: Boolean
) {

    val viewType: Int
        get() = when {
            // The pending flag outranks overdue. With pending and overdue both true, the result is
            // one of the two pending types.
            pending -> if (!completed) TYPE_DUE_PENDING else TYPE_PENDING_COMPLETED
            overdue -> TYPE_OVERDUE
            else -> TYPE_NON_PENDING
        }

    val isDisabled: Boolean
        get() = task.isSystemHandled

    companion object {
        const val TYPE_PENDING_COMPLETED = 0
        const val TYPE_DUE_PENDING = 1
        const val TYPE_NON_PENDING = 2
        const val TYPE_OVERDUE = 3
    }
}
