/*
 * A person shown as a handler candidate on a task record, with a role name taken from the role
 * list. Equality and hashing cover every stored field, and the lateinit userId, userName and
 * mobile must be set before equals, hashCode or toString run.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class TaskRecordCandidate : Serializable {
    private lateinit var userId: String
    lateinit var userName: String
    lateinit var mobile: String
    var prefix: String? = null
    var appPicture: String? = null
    private var roleInfoList: List<RoleInfoList>? = null
    /**
     * Returns an empty string when the role list is null or empty, otherwise the first role's
     * roleName, which may itself be null.
     */
    val roleName: String?
        get() {
            if (roleInfoList.isNullOrEmpty()) return ""
            return roleInfoList?.get(0)?.roleName
        }

    override fun toString(): String {
        return "TaskRecordCandidate(userId=$userId, userName=$userName, mobile=$mobile, prefix=$prefix, appPicture=$appPicture, roleInfoList=$roleInfoList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecordCandidate) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (mobile != other.mobile) return false
        if (prefix != other.prefix) return false
        if (appPicture != other.appPicture) return false
        if (roleInfoList != other.roleInfoList) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-based combination as TaskRecord, and the derived roleName takes no
        // part.
        var result = userId.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + mobile.hashCode()
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (appPicture?.hashCode() ?: 0)
        result = 31 * result + (roleInfoList?.hashCode() ?: 0)
        return result
    }

}
