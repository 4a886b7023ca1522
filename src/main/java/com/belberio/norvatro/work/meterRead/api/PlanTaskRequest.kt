/*
 * Carries a device id and paging values for a plan-task query, defaulting to page 1 with 10 items;
 * all three are private and feed equality, hashing and toString.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable

class PlanTaskRequest(private val deviceId: String?, private val pageNum: Int = 1, private val pageSize: Int = 10):Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlanTaskRequest) return false

        if (deviceId != other.deviceId) return false
        if (pageNum != other.pageNum) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    override fun hashCode(): Int {
        // A null deviceId hashes as 0, matching equals, where two null ids count as equal.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + pageNum
        result = 31 * result + pageSize
        return result
    }

    override fun toString(): String {
        return "PlanTaskRequest(deviceId=$deviceId, pageNum=$pageNum, pageSize=$pageSize)"
    }
}
