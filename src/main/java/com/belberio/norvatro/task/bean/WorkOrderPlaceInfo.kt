/*
 * Holds the tag type, tag text and content of the place a work order was reported from, exposing
 * only content and tag type for reading. Equality and hashing use all three fields, with null
 * adding 0 to the hash.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class WorkOrderPlaceInfo : Serializable {

    private var tagType: String? = null

    private var tagText: String? = null

    private var content: String? = null

    fun getContent() = content

    /**
     * WorkOrderItem compares this with "7" to detect hospital deliveries.
     */
    fun getTagType() = tagType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderPlaceInfo) return false
        if (tagType != other.tagType) return false
        if (tagText != other.tagText) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tagType.hashCode()
        result = 31 * result + (tagText?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderPlaceInfo(tagType=$tagType, tagText=$tagText, content=$content)"
    }
}
