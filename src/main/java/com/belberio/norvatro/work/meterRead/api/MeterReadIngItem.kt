/*
 * Models one in-progress meter reading as parsed from JSON by Gson, with current, last and new
 * readings, creator details, photo list and billing-submission state. As a data class it gets
 * generated equals, hashCode, copy and component functions over all constructor properties. @Keep
 * preserves the class through code shrinking, so the reflective property mapping stays intact.
 */
package com.belberio.norvatro.work.meterRead.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MeterReadIngItem(
    @SerializedName("meterType")
    val meterType: Int?,
    @SerializedName("logStatus")
    val logStatus: Int?,
    @SerializedName("logId")
    val logId: String?,
    @SerializedName("currentReading")
    val currentReading: Double?,
    @SerializedName("lastLogId")
    val lastLogId: String?,
    @SerializedName("lastReading")
    val lastReading: Double?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("lastCreateTime")
    val lastCreateTime: String?,
    @SerializedName("createUserId")
    val createUserId: String?,
    @SerializedName("createUsername")
    val createUsername: String?,
    @SerializedName("logType")
    val logType: Int?,
    @SerializedName("newReading")
    val newReading: Double?,
    @SerializedName("allowModify")
    val allowModify: Boolean,
    @SerializedName("deviceMaxNum")
    val deviceMaxNum: Double?,
    @SerializedName("pics")
    val pics: List<MeterFileItem>?,
    @SerializedName("submitToCharge")
    val submitToCharge: Int?,
    val deviceNo: String?,
    val deviceRate: Int?,
    val belongingTime: String? = null,
    val submitToChargeStatus: Int?  //提交到计费系统的状态
) : Serializable
