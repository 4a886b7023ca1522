/*
 * Holds the optional click and exposure event ids, read by Gson from matching keys.
 */
package com.belberio.lib.page.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventIds(
    @SerializedName("click")
    val click: String? = null,
    @SerializedName("exposure")
    val exposure: String? = null
)
