package com.belberio.lib.common.map

import android.text.SpannableStringBuilder
import app.res.ColorRes
import com.belberio.lib.common.utils.StringUtils
import java.io.Serializable
import joy.common.Location

/**
 * Serializable, so it can travel in an Intent or Bundle; checked is the only mutable field.
 */
data class MapSearchResponse(
    val title: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    var checked: Boolean = false
) : Serializable {
    // Highlights occurrences of the given text within the title; null when there is nothing to highlight.
    fun highlightTitle(highLight: String?): SpannableStringBuilder? = highLight?.let {
        StringUtils.highlightWords(title, it, ColorRes.highlight)
    }

    /**
     * A null latitude or longitude becomes the text "null" here, since Kotlin's toString on a
     * nullable value never returns null.
     */
    fun toLocation() = Location(title, address, latitude.toString(), longitude.toString())
}
