/*
 * Holds one employee's id, name, nickname and avatar URL. Outside code can read these values but
 * cannot assign them. Equality and hashing use all four fields, so two instances with the same
 * values count as equal.
 */
package com.belberio.norvatro.work.evaluation

import java.io.Serializable

class EmployeeInnerModel : Serializable {
    var butlerId: String? = null
        private set
    var butlerName: String? = null
        private set
    var butlerNickName: String? = null
        private  set
    var avatarUrl: String? = null
        private  set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeInnerModel) return false

        if (butlerId != other.butlerId) return false
        if (butlerName != other.butlerName) return false
        if (butlerNickName != other.butlerNickName) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // The Kotlin hashCode extension on a nullable value returns 0 for null, so unset fields
        // add 0 to the hash instead of throwing.
        var result = butlerId.hashCode()
        result = 31 * result + butlerName.hashCode()
        result = 31 * result + butlerNickName.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmployeeInnerModel(butlerId=$butlerId, butlerName=$butlerName, butlerNickName=$butlerNickName, avatarUrl=$avatarUrl)"
    }

}
