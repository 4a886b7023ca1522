/*
 * Holds one meter record as read from JSON by Gson. Each SerializedName annotation ties a JSON key
 * to a property, and Serializable lets the whole record be passed as one object. Almost every
 * field is nullable, so a missing key leaves that value null.
 */
package com.belberio.norvatro.work.meterRead

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming or removing the class, which the JSON mapping depends
 * on. deviceNo and deviceRate have no SerializedName, so Gson matches them by property name.
 * communityName is the only property that can be reassigned.
 */
@Keep
data class MeterReadItem(
    @SerializedName(value = "deviceId") val deviceId: String?, // 表计ID
    @SerializedName(value = "deviceCode") val deviceCode: String?, // 表计编号
    @SerializedName(value = "deviceName") val deviceName: String?, // 表计名称
    @SerializedName(value = "meterType") val meterType: Int?,
    @SerializedName(value = "communityId") val communityId: String?,
    @SerializedName(value = "communityName") var communityName: String?, // 园区名
    @SerializedName(value = "deviceLabel") val deviceLabel: Int?,
    @SerializedName(value = "positionName") val positionName: String?, // 表计地址
    @SerializedName(value = "readStatus") val readStatus: Int?, // 抄表状态
    @SerializedName(value = "logId") val logId: String?, // 最新抄表日志ID
    @SerializedName(value = "currentReading") val currentReading: Double?, // 当前抄表读数
    @SerializedName(value = "lastLogId") val lastLogId: String?, // 上次抄表日志ID
    @SerializedName(value = "newReading") val newReading: Double?, // 最新抄表读数
    @SerializedName(value = "lastReading") val lastReading: Double?, // 上次抄表读数
    @SerializedName(value = "createTime") val createTime: String?, // 抄表日期
    @SerializedName(value = "isAboutBurst") val isAboutBurst: Boolean, // 是否接近刷光
    @SerializedName(value = "deviceMaxNum") val deviceMaxNum: Double?,
    val deviceNo: String?,
    val deviceRate: Int?
) : Serializable
