/*
 * Describes one tab by an integer title and a string type.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep

@Keep
data class ArrearsTabInfo(
    val title: Int,
    val type: String,
)
