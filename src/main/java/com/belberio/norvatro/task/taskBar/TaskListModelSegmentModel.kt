/*
 * An immutable pair of a name value and a segment type that supports Java serialization and is
 * compared by both fields.
 */
package com.belberio.norvatro.task.taskBar

import java.io.Serializable

/**
 * 选中的任务筛选项
 */
class TaskListModelSegmentModel(
    val name: Int,

    /**
     * @see SegmentType.STATUS_TYPE0
     * @see SegmentType.STATUS_TYPE1
     * @see SegmentType.STATUS_TYPE2
     */
    val type: Int
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskListModelSegmentModel) return false
        return this.name == other.name && this.type == other.type
    }

    /**
     * For example, name 2 and type 1 give 31 × 2 + 1 = 63.
     */
    override fun hashCode(): Int {
        var result = name
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "TaskListModelSegmentModel(name=$name, type=$type)"
    }
}
