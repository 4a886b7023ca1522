/*
 * A text model with an optional title, read by Gson; title() returns the title, or the inherited
 * text when title is null.
 */
package com.belberio.lib.page.pager2.data

import androidx.annotation.Keep
import com.belberio.lib.page.general.text.TextModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
open class Pager2Model(
    @SerializedName("title") @JvmField val title: String? = null
) : TextModel(),
    Serializable {
    open fun title() = title ?: text
}
