/*
 * A titled permit card holding an ordered list of PermitInfoGroup sections.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
 * Both values are non-null and fixed at construction; equality needs the same title and the same
 * groups in the same order.
 */
class PermitInfoCard(
    val title: String,
    val contents: List<PermitInfoGroup>
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermitInfoCard) return false

        if (title != other.title) return false
        if (contents != other.contents) return false

        return true
    }

    override fun hashCode(): Int {
        var i = title.hashCode()
        i = i * 31 + contents.hashCode()
        return i
    }

    override fun toString(): String {
        return "PermitInfoCard(title=$title, contents=$contents)"
    }

}
