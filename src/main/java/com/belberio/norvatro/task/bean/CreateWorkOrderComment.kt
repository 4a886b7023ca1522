/*
 * Carries a comment for a work order, made of text and optional file URLs. It writes out equals,
 * hashCode and toString by hand instead of being a data class.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * The properties are private, so outside code can read them only through toString, while equals
 * still compares all three.
 */
class CreateWorkOrderComment(
    private val workOrderId: String,
    private val content: String,
    private val fileUrls: List<String>?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateWorkOrderComment) return false
        if (workOrderId != other.workOrderId) return false
        if (content != other.content) return false
        // List equality means two comments match only when their URLs are equal and in the same
        // order, and a null list matches only null.
        if (fileUrls != other.fileUrls) return false
        return true
    }

    override fun hashCode(): Int {
        var result = workOrderId.hashCode()
        result = 31 * result + content.hashCode()
        // A null fileUrls adds 0, so two comments that equals treats as equal also hash the same.
        result = 31 * result + (fileUrls?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateWorkOrderComment(workOrderId=$workOrderId, content=$content, fileUrls=$fileUrls)"
    }
}
