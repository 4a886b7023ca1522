/*
 * Pairs a TaskRecord with its completed, pending and transferred flags and reduces them to one of
 * four row view types.
 */
package com.belberio.norvatro.task.work_order.detail.card

import com.belberio.norvatro.task.bean.TaskRecord

class TaskRecordItem(
    private val task: TaskRecord,
    private val completed: Boolean,
    private val pending: Boolean,
    private val transferred: Boolean
) {
    companion object {
        const val RECORD_CHECKED = 0
        const val RECORD_CHECKED_WITH_ACTION = 1
        const val RECORD_UN_CHECKED = 2
        const val RECORD_TRANSFERRED = 3
    }

    /**
     * Pending takes precedence: pending and not completed gives RECORD_CHECKED_WITH_ACTION,
     * pending and completed gives RECORD_CHECKED; otherwise transferred gives RECORD_TRANSFERRED,
     * else RECORD_UN_CHECKED.
     */
    fun getViewType(): Int {
        return if (pending) {
            if (completed.not()) {
                RECORD_CHECKED_WITH_ACTION
            } else {
                RECORD_CHECKED
            }
        } else {
            if (transferred) {
                RECORD_TRANSFERRED
            } else {
                RECORD_UN_CHECKED
            }
        }
    }

    fun getTask(): TaskRecord {
        return this.task
    }

    /**
     * 是否是系统操作的记录不可操作
     */
    fun isDisabled(): Boolean {
        return task.isSystemHandled
    }
}
