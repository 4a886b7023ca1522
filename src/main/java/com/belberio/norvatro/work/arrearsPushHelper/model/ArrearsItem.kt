/*
 * Pairs a type with a name as a serializable value that compares, hashes and prints by both
 * fields. The setters are private and unused here, so Kotlin callers only read them.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class ArrearsItem : Serializable {
    var type: String? = null
        private set
    var name: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrearsItem) return false

        if (type != other.type) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrearsItem(type=$type, name=$name)"
    }
}
