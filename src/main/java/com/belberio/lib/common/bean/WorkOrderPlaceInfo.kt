/*
 * Address tag attached to a work order: WorkOrderItem reads content for its full address and
 * tagType to detect hospital transfers.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

/**
 * 工单报修地址标签
 * @property tagType 标签类型（7-医院标签）
 * @property tagText 标签文本
 * @property content 地址文本
 */
class WorkOrderPlaceInfo : Serializable {
    var tagType: String? = null
    private var tagText: String? = null
    var content: String? = null

    /**
     * Null equals null and hashes to 0, keeping WorkOrderItem's equality consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderPlaceInfo) return false

        if (tagType != other.tagType) return false
        if (tagText != other.tagText) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagType?.hashCode() ?: 0
        result = 31 * result + (tagText?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderPlaceInfo(tagType=$tagType, tagText=$tagText, content=$content)"
    }


}
