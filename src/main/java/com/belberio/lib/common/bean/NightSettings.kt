/*
 * Mutable, serializable night settings for one community, compared and hashed across every field.
 * Because communityId and communityName are lateinit, both must be assigned before equals,
 * hashCode or toString run. The setter of status is private, so code outside the class can only
 * read it.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

class NightSettings : Serializable {
    var id = 0
    /**
     * Reading either lateinit field before it is set throws UninitializedPropertyAccessException,
     * and equals, hashCode and toString all read them.
     */
    lateinit var communityId: String
    lateinit var communityName: String
    var startTime: String? = null
    var endTime: String? = null
    var telephone: String? = null
    var status = 0
        private set

    /**
     * Matches any NightSettings instance, including subclasses, whose seven fields all equal this
     * one's.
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
     * Folds in the same fields that equals checks, with a multiplier of 31, so equal objects hash
     * alike. Null strings add 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + communityId.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (telephone?.hashCode() ?: 0)
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "NightSettings(id=$id, communityId=$communityId, communityName=$communityName, startTime=$startTime, endTime=$endTime, telephone=$telephone, status=$status)"
    }
}
