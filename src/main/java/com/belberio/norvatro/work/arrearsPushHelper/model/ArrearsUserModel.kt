package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 欠费相关接口返回 所用类
 */
@Keep
data class ArrearsUserModel(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("communityMsId")
    val communityId: String?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("detailText")
    val detailText: String?,
    @SerializedName("payDesc")
    val payDesc: String?,
    @SerializedName("arrearage")
    val arrearage: String?,
    @SerializedName("arrearsEnabled")
    val arrearsEnabled: Boolean
)
