/*
 * Wraps a list of metric entries and delegates equality, hashing and text to that list.
 */
package com.belberio.norvatro.task.bean.planjob

import java.io.Serializable

/**
 * 获取各个状态点检数量
 */
class PlanJobNodeModel(val metricList: List<PlanJobNodeItemModel>) : Serializable {

    /**
     * Two models match only when their lists hold equal entries in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanJobNodeModel) return false

        if (metricList != other.metricList) return false

        return true
    }

    override fun hashCode(): Int {
        return metricList.hashCode()
    }

    override fun toString(): String {
        return "PlanJobNodeModel(metricList=$metricList)"
    }
}
