/*
 * A code and display name pair, made Serializable so it can be stored in a Bundle or an Intent.
 */
package com.belberio.norvatro.work.dataBoard

import java.io.Serializable

data class TabNode(
    val code: String,
    val name: String
) : Serializable
