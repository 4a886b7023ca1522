/*
 * Gson-mapped data for an image card: the image address, an optional link, and a placeholder width
 * and height that default to 0.0.
 */
package com.belberio.lib.page.general.image

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing the class and its serialized fields.
 */
@Keep
open class ImageModel(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("placeholderWidth")
    val placeholderWidth: Double = 0.0,
    @SerializedName("placeholderHeight")
    val placeholderHeight: Double = 0.0,
)
