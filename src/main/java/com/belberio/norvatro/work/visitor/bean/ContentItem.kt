/*
 * Serializable content entry whose type string, "image" or "phone" per its inline note, decides
 * how it is treated. Equality and hashing cover all four fields, with null fields equal to each
 * other and hashed as 0.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

class ContentItem : Serializable {
    var type: String? = null // 类型 image图片; phone电话
    var title: String? = null
    var content: String? = null
    var phone: String? = null

    fun isImageType() = type == "image"
    /**
     * Needs both the phone type and a non-empty phone. For example, type "phone" with phone ""
     * gives false.
     */
    fun isPhoneContentValid() = type == "phone" && !phone.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentItem) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentItem(type=$type, title=$title, content=$content, phone=$phone)"
    }

    companion object

}
