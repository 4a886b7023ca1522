/*
 * Identifies the person behind a log entry by id, name and mobile, all lateinit and compared by
 * value.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

class TaskRecordHandler : Serializable {
    private lateinit var userId: String

    lateinit var userName: String
        private set

    /**
     * 手机号
     */
    lateinit var mobile: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecordHandler) return false

        // userId has no getter yet takes part in equality, so two handlers with the same name and
        // mobile but different ids are unequal.
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (mobile != other.mobile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + mobile.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaskRecordHandler(userId=$userId, userName=$userName, mobile=$mobile)"
    }
}
