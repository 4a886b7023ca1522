/*
 * Serializable link payload whose four fields may all be null.
 */
package com.belberio.lib.common.share

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LinkBean(
    val title: String?,
    val ossId: String?,
    val ossUrl: String?,
    val url: String?
) : Serializable
