/*
 * Share payload parsed by Gson: thumbnail and page urls, title, description, an app id and a link.
 * The JSON key weComUrl fills the property webComUrl.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WecomShare(
    @SerializedName("thumbUrl") val thumbUrl: String?,
    @SerializedName("webpageUrl") val webpageUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("appId") val appId: String?,
    @SerializedName("weComUrl") val webComUrl: String?,
)
