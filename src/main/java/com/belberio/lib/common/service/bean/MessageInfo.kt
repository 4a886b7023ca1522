/*
 * Message record that Gson maps through SerializedName keys, which match the property names.
 * communityId and msgContent are private, so other code cannot read them directly.
 */
package com.belberio.lib.common.service.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. msgTitle, readStatus
 * and summary are the only mutable fields.
 */
data class MessageInfo(

    @SerializedName("bizActionUrl")
    val bizActionUrl: String? = null,
    @SerializedName("communityId")
    private val communityId: String? = null,
    @SerializedName("msgId")
    val msgId: String? = null,

    @SerializedName("msgTitle")
    var msgTitle: String? = null,
    @SerializedName("msgContent")
    private val msgContent: String? = null,
    @SerializedName("msgType")
    val msgType: Int? = null,

    @SerializedName("notifyTimeLong")
    val notifyTimeLong: Long = 0L,
    @SerializedName("readStatus")
    var readStatus: Int = 0,

    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("interceptTip")
    val interceptTip: String? = null
) : Serializable
