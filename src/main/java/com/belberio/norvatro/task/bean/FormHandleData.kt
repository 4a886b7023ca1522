/*
 * Wraps the image URLs sent when a form is handled. Equality follows the list's in-order element
 * equality, and a null list hashes to 0.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * [imgUrls] 图片 url
 */
class FormHandleData(
    var imgUrls: List<String>? = null,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormHandleData) return false

        if (imgUrls != other.imgUrls) return false

        return true
    }

    override fun hashCode(): Int {
        return imgUrls?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FormHandleData(imgUrls=$imgUrls)"
    }
}
