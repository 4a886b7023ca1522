package com.belberio.norvatro.task.taskBar

/**
 * The segment types of [TaskListModelSegmentModel.type] (TaskBarFilterConfig's segments use 0, 1 and 2).
 */
object SegmentType {
    const val STATUS_TYPE0 = 0
    const val STATUS_TYPE1 = 1
    const val STATUS_TYPE2 = 2
}
