/*
 * Describes a group's layout as parsed by Gson: JSON "padding" maps to sideRect, along with the
 * card margin and the column and row spacing, which default to 0.
 */
package com.belberio.lib.page.layout

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class Layout(
    @SerializedName("padding")
    val sideRect: SideRect? = null,
    @SerializedName("cardMargin")
    val cardMargin: SideRect? = null,
    @SerializedName("cardColumnSpace")
    val cardColumnSpace: Int = 0,
    @SerializedName("cardRowSpace")
    val cardRowSpace: Int = 0
)
