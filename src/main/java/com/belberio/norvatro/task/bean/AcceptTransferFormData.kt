/*
 * Immutable serializable form carrying a pass flag, an optional reason and optional image URLs.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class AcceptTransferFormData(
    private val isPassed: Int,
    private val reason: String? = null,
    private val imgUrls: List<String>? = null
) : Serializable
