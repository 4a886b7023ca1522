/*
 * Serializable value for one user's id, name, mobile, prefix and type, with all five fields
 * nullable.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

class UserInfo (
    private var userId: String?,
    val userName: String?,
    val mobile: String?,
    val prefix: String?,
    val userType: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        // Equality covers all five fields, including the private userId, and these are the same
        // fields hashCode uses, so instances compare by content in sets and maps.
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (mobile != other.mobile) return false
        if (prefix != other.prefix) return false
        if (userType != other.userType) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 before each multiply by 31.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserInfo(userId=$userId, userName=$userName, mobile=$mobile, prefix=$prefix, userType=$userType)"
    }
}
