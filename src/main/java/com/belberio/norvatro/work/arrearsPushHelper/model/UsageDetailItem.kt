/*
 * One row of a UsageDetail list: title, subtitle and content text, each nullable and mapped by
 * Gson.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsageDetailItem(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("content") val content: String?
)
