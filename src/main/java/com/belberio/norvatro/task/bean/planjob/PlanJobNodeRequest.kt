/*
 * Carries the filters for a metric-count query as nullable lists, Ints and strings that all start
 * null. equals, hashCode and toString each cover all eight fields, so any new filter must be added
 * to all three.
 */
package com.belberio.norvatro.task.bean.planjob

import java.io.Serializable

/**
 * 获取各个状态点检数量
 */
class PlanJobNodeRequest : Serializable {

    private var communityIds: List<String>? = null

    private var typeIds: List<Int>? = null

    private var statues: List<String>? = null

    private var timeoutStatues: List<String>? = null

    private var executeObjectType: Int? = null

    /**
     * The times are kept as plain strings, so equality compares their text; the same moment
     * written in two formats counts as different.
     */
    private var startTime: String? = null

    private var endTime: String? = null

    private var queryScope: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanJobNodeRequest) return false

        if (communityIds != other.communityIds) return false
        if (typeIds != other.typeIds) return false
        if (statues != other.statues) return false
        if (timeoutStatues != other.timeoutStatues) return false
        if (executeObjectType != other.executeObjectType) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (queryScope != other.queryScope) return false

        return true
    }

    /**
     * Null fields add 0, so a request whose filters are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = communityIds?.hashCode() ?: 0
        result = 31 * result + (typeIds?.hashCode() ?: 0)
        result = 31 * result + (statues?.hashCode() ?: 0)
        result = 31 * result + (timeoutStatues?.hashCode() ?: 0)
        result = 31 * result + (executeObjectType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (queryScope?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlanJobNodeRequest(communityIds=$communityIds, typeIds=$typeIds, statues=$statues, timeoutStatues=$timeoutStatues, executeObjectType=$executeObjectType, startTime=$startTime, endTime=$endTime, queryScope=$queryScope)"
    }
}
