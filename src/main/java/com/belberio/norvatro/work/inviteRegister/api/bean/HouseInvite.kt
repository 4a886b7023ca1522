/*
 * Holds the share content for a house invitation, with Gson names matching the properties; only
 * the thumbnail may be null.
 */
package com.belberio.norvatro.work.inviteRegister.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HouseInvite(
    @SerializedName("describe") var describe: String,
    @SerializedName("title") var title: String,
    @SerializedName("url") var url: String,
    @SerializedName("thumbUrl") var thumbUrl: String?
) : Serializable
