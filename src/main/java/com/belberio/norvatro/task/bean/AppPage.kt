/*
 * Holds a page's title, subtitle, button menus and top icon key, with value equality and hashing
 * over all four fields. Only the icon key stays private and is exposed as a drawable resource id.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class AppPage : Serializable {
    private var topIcon: String? = null
    var title: String? = null
        private set
    var subTitle: String? = null
        private set
    var menus: List<ButtonVal>? = null
        private set

    fun getTopIconResId(): Int? {
        // Matches topIcon against each IconValue's icon string. A null or unknown key finds
        // nothing and yields null rather than a resource id.
        val icon = IconValue.values().find { it.icon == topIcon }
        return icon?.let {
            when (it) {
                IconValue.SUCCESS -> IconValue.SUCCESS.resourceId
                IconValue.REMINDER -> IconValue.REMINDER.resourceId
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppPage) return false

        if (topIcon != other.topIcon) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (menus != other.menus) return false

        return true
    }

    /**
     * Null fields count as 0 and each field is folded in with the 31 multiplier. This keeps the
     * hash consistent with equals above.
     */
    override fun hashCode(): Int {
        var result = topIcon?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (menus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppPage(topIcon=$topIcon, title=$title, subTitle=$subTitle, menus=$menus)"
    }
}
