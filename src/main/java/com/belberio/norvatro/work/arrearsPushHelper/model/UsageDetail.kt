/*
 * Groups a meter-reading title and tip with its UsageDetailItem rows, parsed by Gson; usageTips is
 * read from the usageDesc key.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UsageDetail(
    /**抄表详情*/
    @SerializedName("title") val title: String?,
    /**抄表提示*/
    @SerializedName("usageDesc") val usageTips: String?,
    /**item 集合*/
    @SerializedName("detailList") val detailList: List<UsageDetailItem>
)
