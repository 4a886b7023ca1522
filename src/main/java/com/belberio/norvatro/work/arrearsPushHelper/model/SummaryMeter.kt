/*
 * Serializable holder of three nullable texts with no behaviour of its own.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SummaryMeter(
    val title: String?,
    val subtitle: String?,
    val content: String?
) : Serializable
