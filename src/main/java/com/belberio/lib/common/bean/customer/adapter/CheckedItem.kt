/*
 * Selectable list entry pairing a key and display text with mutable checked and enable flags plus
 * an optional payload; equality and hashing cover all six fields.
 */
package com.belberio.lib.common.bean.customer.adapter

import java.io.Serializable

class CheckedItem(
    val key: String,
    val title: String?,
    val sub: String? = null,
    var checked: Boolean = false,
    var enable: Boolean = true,
    val item: Any? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckedItem) return false

        if (key != other.key) return false
        if (title != other.title) return false
        if (sub != other.sub) return false
        if (checked != other.checked) return false
        if (enable != other.enable) return false
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (sub?.hashCode() ?: 0)
        // checked and enable are var, so toggling either changes the hash of an item that is
        // already held in a hash set.
        result = 31 * result + checked.hashCode()
        result = 31 * result + enable.hashCode()
        result = 31 * result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Title "A" gives "{A checked}" when checked and "{A }" otherwise.
        return "{$title ${if (checked) "checked" else ""}}"
    }


}
