/*
 * Mutable, serializable record of a community's night settings: a start and end time, a telephone
 * number and an integer status. equals and hashCode cover all seven fields, so they stay
 * consistent with each other.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

class NightSettings : Serializable {
    var id: Int = 0
    var communityId: String? = null
    var communityName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var telephone: String? = null
    var status: Int = 0

    /**
     * Checks all seven properties in declaration order and returns false at the first mismatch.
     * Two instances are equal only when every field matches, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NightSettings) return false

        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (communityName != other.communityName) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (telephone != other.telephone) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Combines the same seven fields as equals using a multiplier of 31, starting from id and
     * counting null strings as 0. For example, id 1 with every string null and status 0 gives 31^6
     * = 887503681.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (telephone?.hashCode() ?: 0)
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "NightSettings(id=$id, communityId=$communityId, communityName=$communityName, " +
                "startTime=$startTime, endTime=$endTime, telephone=$telephone, status=$status)"
    }
}
