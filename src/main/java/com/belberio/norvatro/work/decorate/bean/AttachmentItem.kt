/*
 * Serializable name and url pair compared by value on both fields; name is public, while url is
 * read only by equals, hashCode and toString.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class AttachmentItem(name: String?, private val url: String?) : Serializable {

    val name: String? = name

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentItem) return false

        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }

    override
    fun hashCode(): Int {
        // Fields are folded in the same order that equals compares them, so equal items always
        // hash the same; a null name contributes 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AttachmentItem(name=$name, url=$url)"
    }
}
