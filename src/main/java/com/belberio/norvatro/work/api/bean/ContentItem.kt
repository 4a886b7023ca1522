/*
 * Serializable content entry with a type, title, content and phone, all private and nullable. Its
 * type decides whether it is treated as an image or as a phone item, and equality and hashing
 * cover all four fields.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

class ContentItem : Serializable {
    private val type: String? = null

    private val title: String? = null

    private val content: String? = null
    private val phone: String? = null

    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_PHONE = "phone"
    }

    fun getContent(): String? {
        return content
    }

    fun getPhone(): String? {
        return phone
    }

    /**
     * True only when the type is exactly "image", so a null type is neither an image nor a phone
     * item.
     */
    fun isImage() = type == TYPE_IMAGE

    /**
     * Both checks must hold: type "phone" with phone "" gives false.
     */
    fun hasPhone(): Boolean {
        return type == TYPE_PHONE && !phone.isNullOrEmpty()
    }

    fun getTitle(): String? = title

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
        // A null field adds 0, and each step multiplies the running result by 31 before adding the
        // next field.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentItem(type=$type, title=$title, content=$content, phone=$phone)"
    }


}
