/*
 * Gson-mapped, Serializable meter reading record that pairs the current reading with the previous
 * one (lastLogId, lastReading, lastCreateTime) and lists its attached pictures as MeterFileItem
 * entries.
 */
package com.belberio.norvatro.work.meterRead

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
    val deviceMaxNum: Double?, //最大值
    @SerializedName("pics")
    val pics: List<MeterFileItem>?,
    val deviceNo: String?,
    val deviceRate: Int?, // 倍率
) : Serializable
