/*
 * Wraps one private notice string, which can only be seen through toString and counts toward
 * equality and hashing. All three of these throw until notice is set.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecorateDetail : Serializable {
    private lateinit var notice: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateDetail) return false

        if (notice != other.notice) return false

        return true
    }

    override fun hashCode(): Int {
        return notice.hashCode()
    }

    override fun toString(): String {
        return "DecorateDetail(notice=$notice)"
    }
}
