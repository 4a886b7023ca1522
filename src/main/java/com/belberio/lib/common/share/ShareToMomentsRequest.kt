/*
 * A serializable request for a moments post in which every field has a default.
 */
package com.belberio.lib.common.share

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareToMomentsRequest(
    val content: String = "",
    val mediaType: Int = 3,
    val link: LinkBean? = null,
    val submitSource: Int = 0,
    val communityIds: List<String>? = null,
) : Serializable
