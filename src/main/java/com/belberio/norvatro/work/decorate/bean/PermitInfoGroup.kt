/*
 * A section of permit items with an optional title, compared by value.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
 * title defaults to null but contents has no default, so every call must pass it, even as null.
 */
class PermitInfoGroup(
    val title: String? = null,
    val contents: List<PermitInfoItem>?
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermitInfoGroup) return false

        if (title != other.title) return false
        if (contents != other.contents) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title or contents adds 0 through Kotlin's nullable hashCode extension.
        var result = title.hashCode()
        result = result * 31 + contents.hashCode()
        return result
    }

    override fun toString(): String {
        return "PermitInfoGroup(title=$title, contents=$contents)"
    }

}
