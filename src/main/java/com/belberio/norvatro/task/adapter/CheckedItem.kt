/*
 * A selectable, serializable entry with a key, title, optional subtitle and payload. toString
 * shows the title and, if checked, the word checked.
 */
package com.belberio.norvatro.task.adapter

import java.io.Serializable

data class CheckedItem(
    val key: String,
    val title: String,
    val sub: String? = null,
    var checked: Boolean = false,
    var enable: Boolean = true,
    val item: Any? = null
) : Serializable {
    override fun toString(): String {
        return "{$title ${if (checked) "checked" else ""}}"
    }
}
