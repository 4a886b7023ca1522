/*
 * A Serializable titled string list that exposes its entries only as one joined line.
 */
package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

data class DynamicProperties(
    private val list: List<String>? = null,
    val title: String? = null
) : Serializable {
    fun getListText(): String {
        // A null or empty list yields an empty string.
        return if (!list.isNullOrEmpty()) {
            return list.joinToString("、")
        } else {
            ""
        }
    }
}
