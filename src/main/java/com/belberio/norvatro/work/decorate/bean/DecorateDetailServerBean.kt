/*
 * Groups a record id with its basic-info and previous-state beans, all nullable with private
 * setters, and compares and hashes instances by those three values.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecorateDetailServerBean : Serializable {
    var id: String? = null
        private set
    var basicInfo: DetailServerBasicInfoBean? = null
        private set
    var previous: DetailServerPreviousBean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateDetailServerBean) return false

        if (id != other.id) return false
        if (basicInfo != other.basicInfo) return false
        if (previous != other.previous) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so a bean whose fields are all null has hash 31 * (31 * 0 + 0) +
        // 0 = 0.
        var result = id.hashCode()
        result = 31 * result + (basicInfo?.hashCode() ?: 0)
        result = 31 * result + (previous?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DecorateDetailServerBean(id=$id, " +
                "basicInfo=$basicInfo, " +
                "previous=$previous)"
    }
}
