/*
 * Serializable title, content and optional phone details compared by value across all four fields.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class ContentInfo(
    val title: String,
    val content: String,
    val phone: String?,
    val phoneType: String?
) : Serializable {

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentInfo) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (phone != other.phone) return false
        if (phoneType != other.phoneType) return false

        return true
    }

    override
    fun hashCode(): Int {
        // Fields fold in declaration order with multiplier 31. A null phone or phoneType
        // contributes 0, so with both null the result is 31 * 31 * (31 * title hash + content
        // hash).
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (phoneType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentInfo(title=$title, content=$content, phone=$phone, phoneType=$phoneType)"
    }
}
