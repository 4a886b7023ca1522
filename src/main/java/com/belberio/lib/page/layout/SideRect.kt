/*
 * Holds four edge insets read by Gson from the top, bottom, left and right keys; each edge
 * defaults to 0f when it is not given.
 */
package com.belberio.lib.page.layout

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SideRect(
    @SerializedName("top")
    val top: Float = 0f,
    @SerializedName("bottom")
    val bottom: Float = 0f,
    @SerializedName("left")
    val left: Float = 0f,
    @SerializedName("right")
    val right: Float = 0f
)
