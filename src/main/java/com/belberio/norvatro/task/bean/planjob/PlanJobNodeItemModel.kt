/*
 * Holds one metric entry, made of a type code, its name and a count, and converts it into a
 * TaskListTabItemModel; equality and hashing cover all three values.
 */
package com.belberio.norvatro.task.bean.planjob

import com.belberio.norvatro.task.taskBar.TaskListTabItemModel
import java.io.Serializable

class PlanJobNodeItemModel(
    private val metricType: Int,
    private val metricTypeName: String,
    private val metricValue: Int
) : Serializable {

    /**
     * Passes the name first, then the type, then the value, which differs from this constructor's
     * order.
     */
    fun toTabItemModel(): TaskListTabItemModel {
        return TaskListTabItemModel(
            metricTypeName,
            metricType,
            metricValue
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanJobNodeItemModel) return false

        if (metricType != other.metricType) return false
        if (metricTypeName != other.metricTypeName) return false
        if (metricValue != other.metricValue) return false

        return true
    }

    /**
     * Both Int fields are folded in directly. Example: type 2, a name hashing to 10 and value 4
     * give (31*2+10)*31+4 = 2236.
     */
    override fun hashCode(): Int {
        var result = metricType
        result = 31 * result + metricTypeName.hashCode()
        result = 31 * result + metricValue
        return result
    }

    override fun toString(): String {
        return "PlanJobNodeItemModel(metricType=$metricType, metricTypeName=$metricTypeName, metricValue=$metricValue)"
    }
}
