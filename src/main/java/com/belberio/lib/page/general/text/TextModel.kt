/*
 * Gson reads one nullable "text" value; @Keep spares it from shrinking.
 */
package com.belberio.lib.page.general.text

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class TextModel(
    @SerializedName("text")
    val text: String? = null
)
