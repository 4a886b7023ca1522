/*
 * Wraps an optional private list of work order image URLs; equality, hashing and toString all
 * depend only on that list.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class WorkOrderFormData(
    /**
     * 工单图片
     */
    private val imgUrls: List<String>? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WorkOrderFormData) return false

        // Lists compare element by element in order, and two null lists are equal.
        return imgUrls == other.imgUrls
    }

    override fun hashCode(): Int {
        return imgUrls?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WorkOrderFormData(imgUrls=$imgUrls)"
    }
}
