/*
 * Share target parsed by Gson: an app id, a url, and miniVersion, which is 0 unless a value is
 * given.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WechatShare(
    @SerializedName("appId") val appId: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("miniVersion") val miniVersion: Int = 0,
)
