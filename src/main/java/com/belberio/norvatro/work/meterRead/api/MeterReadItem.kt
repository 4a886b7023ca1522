package com.belberio.norvatro.work.meterRead.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 设备抄表项
 */
@Keep
data class MeterReadItem(
    /**
     * 设备id
     */
    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("equipmentId")
    val equipmentId: String?,

    /**
     * 编号
     */
    @SerializedName("deviceCode")
    val deviceCode: String?,

    /**
     * 设备名称
     */
    @SerializedName("deviceName")
    val deviceName: String?,

    /**
     * 媒表类型
     */
    @SerializedName("meterType")
    val meterType: Int?,

    /**
     * 社区ID
     */
    @SerializedName("communityId")
    val communityId: String?,

    @SerializedName("communityName")
    var communityName: String?,

    /**
     * 设备标签
     */
    @SerializedName("deviceLabel")
    val deviceLabel: Int?,

    /**
     * 位置名称
     */
    @SerializedName("positionName")
    val positionName: String?,

    @SerializedName("readStatus")
    val readStatus: Int?,


    /**
     * 已录入日志id
     */
    @SerializedName("logId")
    val logId: String?,

    /**
     * 已录入读数
     */
    @SerializedName("currentReading")
    val currentReading: Double?,

    /**
     * 上轮日志id
     */
    @SerializedName("lastLogId")
    val lastLogId: String?,

    /**
     * 新数
     */
    @SerializedName("newReading")
    val newReading: Double?,

    /**
     * 上一轮的读数
     */
    @SerializedName("lastReading")
    val lastReading: Double?,

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    val createTime: String?,

    /**
     * 是否触顶
     */
    @SerializedName("isAboutBurst")
    val isAboutBurst: Boolean,

    /**
     * 最大读数
     */
    @SerializedName("deviceMaxNum")
    val deviceMaxNum: Double?,

    val deviceNo: String?,

    val deviceRate: Int?,

    val belongingTime: String? = null,

    @SerializedName("belongingTimeOptions")
    val belongingTimeOptions: List<String>? = null,

    /**
     * 是否有其他人执行提前抄表任务
     */
    @SerializedName("hasDoingPlanJob")
    val hasDoingPlanJob: Boolean? = null,

    /**
     * 当前执行人是否在其他任务中进行过操作
     */
    @SerializedName("curUserHasDoingPlanJob")
    val curUserHasDoingPlanJob: Boolean? = null,
    ) : Serializable
