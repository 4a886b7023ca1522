/*
 * Holds a notice's title, app link and icon URL. All three are nullable and have private setters,
 * so other code can only read them.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 通知内容
 */
class NoticeInfo : Serializable {
    var title: String? = null
        private set

    var appUrl: String? = null
        private set

    var iconUrl: String? = null
        private set

    /**
     * Two notices are equal only when all three fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeInfo) return false

        if (title != other.title) return false
        if (appUrl != other.appUrl) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    /**
     * Mixes the three fields with the 31 multiplier, with null giving 0, so an all-null notice
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (appUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NoticeInfo(title=$title, appUrl=$appUrl, iconUrl=$iconUrl)"
    }
}
