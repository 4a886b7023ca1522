/*
 * Holds one work order's data as a Serializable bean and turns it into display text, tag styles
 * and time-state flags for the UI. The classification names feed getClassifyTagStyle, which picks
 * the tag drawable and colour. isHospitalTransfer requires hospital content and a place tag of
 * "7"; it switches the description, origin and destination text to the hospital form. The timeout
 * text and the timeout and warning flags compare the stored times with the clock on every call, so
 * their results change while the object stays unchanged.
 */
package com.belberio.lib.common.bean

import android.graphics.Color
import com.belberio.lib.common.bean.workorder.HospitalContent
import java.io.Serializable
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.max

/**
 * 工单项
 *
 * @property workOrderId 工单号
 * @property communityName 项目名称
 * @property houseInfo 房屋信息
 * @property assetInfo 报修资产名称
 * @property assetType 报修资产类型
 * @property classifyName1 工单分类标签1
 * @property classifyName2 工单分类标签2
 * @property classifyName3 工单分类标签3
 * @property problemDesc 问题描述
 * @property source 工单来源
 * @property expectServiceTime 希望上门时间
 * @property createTime 创建时间
 * @property taskName 流程名称
 * @property taskId 节点ID
 * @property taskKey 流转编码，关闭：Close，完成：Complete
 * @property taskTimeoutTime 节点超时时间
 * @property taskWarningTime 节点预警时间
 * @property audioUrl 音频地址
 * @property hospitalContent 医院配送类型
 */
class WorkOrderItem : Serializable {
    companion object {}
    lateinit var workOrderId: String
    private var communityName : String? = null
    private var houseInfo : String? = null
    private var assetInfo : String? = null
    private var assetType : Int? = null
    lateinit var classifyName1: String
    var classifyName2: String? = null
    var classifyName3: String? = null
    private lateinit var problemDesc: String
    private var source : String? = null
    var expectServiceTime: String? = null
    lateinit var taskName: String
    private lateinit var taskId: String
    private lateinit var taskKey: String
    /**
     * Drives isTimedOut and getTimeoutDescription; when null, both report nothing (false or an
     * empty string).
     */
    private var taskTimeoutTime : LocalDateTime? = null
    private var taskWarningTime : LocalDateTime? = null
    var createTime: String? = null
    private var audioUrl : String? = null
    private var reportPlaceInfo : WorkOrderPlaceInfo? = null
    private var hospitalContent : HospitalContent? = null

    fun getFullAddress(): String {
        // Joins the two parts with no separator, and a null part becomes empty, so with both null
        // the result is "".
        return "${communityName ?: ""}${reportPlaceInfo?.content ?: ""}"
    }

    fun getClassifyTagStyle(): WorkOrderClassifyTagStyle {
        return WorkOrderClassifyTagStyle.fromClassifyNames(listOf(classifyName1, classifyName2, classifyName3))
    }

    /**
     * Compares every field, including the lateinit ones, so comparing an instance whose lateinit
     * fields are unset throws UninitializedPropertyAccessException; hashCode and toString share
     * that precondition.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderItem) return false

        if (workOrderId != other.workOrderId) return false
        if (communityName != other.communityName) return false
        if (houseInfo != other.houseInfo) return false
        if (assetInfo != other.assetInfo) return false
        if (assetType != other.assetType) return false
        if (classifyName1 != other.classifyName1) return false
        if (classifyName2 != other.classifyName2) return false
        if (classifyName3 != other.classifyName3) return false
        if (problemDesc != other.problemDesc) return false
        if (source != other.source) return false
        if (expectServiceTime != other.expectServiceTime) return false
        if (taskName != other.taskName) return false
        if (taskId != other.taskId) return false
        if (taskKey != other.taskKey) return false
        if (taskTimeoutTime != other.taskTimeoutTime) return false
        if (taskWarningTime != other.taskWarningTime) return false
        if (createTime != other.createTime) return false
        if (audioUrl != other.audioUrl) return false
        if (reportPlaceInfo != other.reportPlaceInfo) return false
        if (hospitalContent != other.hospitalContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workOrderId.hashCode()
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + (houseInfo?.hashCode() ?: 0)
        result = 31 * result + (assetInfo?.hashCode() ?: 0)
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + classifyName1.hashCode()
        result = 31 * result + (classifyName2?.hashCode() ?: 0)
        result = 31 * result + (classifyName3?.hashCode() ?: 0)
        result = 31 * result + problemDesc.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (expectServiceTime?.hashCode() ?: 0)
        result = 31 * result + taskName.hashCode()
        result = 31 * result + taskId.hashCode()
        result = 31 * result + taskKey.hashCode()
        result = 31 * result + (taskTimeoutTime?.hashCode() ?: 0)
        result = 31 * result + (taskWarningTime?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (audioUrl?.hashCode() ?: 0)
        result = 31 * result + (reportPlaceInfo?.hashCode() ?: 0)
        result = 31 * result + (hospitalContent?.hashCode() ?: 0)
        return result
    }

    fun getDetailDescription(): String {
        // For hospital transfers, the delivery type name and the amount are each added with a
        // trailing "；" only when non-null; e.g. name "A", amount "2箱", problem "X" gives "A；2箱；X".
        return if (isHospitalTransfer()) {
            "${hospitalContent?.deliveryType?.name?.run { "$this；" } ?: ""}${hospitalContent?.numAndUnit?.run { "$this；" } ?: ""}$problemDesc"
        } else {
            problemDesc
        }
    }

    fun getOriginText():String{
        // isHospitalTransfer already guarantees hospitalContent is non-null here; non-hospital
        // orders get an empty string instead of a labelled line.
        return if (isHospitalTransfer()) {
            "出发地：${hospitalContent?.getOriginDisplayInfo()}"
        } else ""
    }

    fun getDestinationText():String{
        return if (isHospitalTransfer()) {
            "目的地：${hospitalContent?.getDestinationDisplayInfo()}"
        } else ""
    }

    /**
     * Shows at most two units: days plus hours, or hours plus minutes, so 1 day 3 h 20 min gives
     * "1天3时" and 2 h 0 min gives "2时". Anything under a minute rounds up to "1分钟", and a negative
     * duration of a minute or more gives "".
     */
    fun formatDuration(duration: Duration): String {
        val stringBuilder = StringBuilder()
        if (duration.toDays() > 0) {
            stringBuilder.append("${duration.toDays()}天")
            val newDuration = duration.minusDays(duration.toDays())
            if (newDuration.toHours() > 0) {
                stringBuilder.append("${newDuration.toHours()}时")
            }
        } else if (duration.toHours() > 0) {
            stringBuilder.append("${duration.toHours()}时")
            duration.minusHours(duration.toHours()).let {
                if (it.toMinutes() > 0) {
                    stringBuilder.append("${it.toMinutes()}分钟")
                }
            }
        } else if (duration.toMinutes() >= 0) {
            stringBuilder.append("${max(1, duration.toMinutes())}分钟")
        }
        return stringBuilder.toString()
    }

    fun getTimeoutDescription(): String {
        val timeDesc = taskTimeoutTime?.let {
            // Negative when the timeout still lies in the future. The remaining time is then
            // measured again in forward order, so formatDuration always receives a non-negative
            // value; e.g. 90 minutes left gives "1时30分钟后超时", and 2 days 5 h overdue gives
            // "已超时2天5时".
            val tmp = Duration.between(it, LocalDateTime.now())
            if (tmp.isNegative) {
                "${formatDuration(Duration.between(LocalDateTime.now(), it))}后超时"
            } else {
                "已超时${formatDuration(tmp)}"
            }
        }
        return timeDesc ?: ""
    }

    fun getClassifyTagTextResId(): Int {
        // The when is exhaustive over the enum, so a new WorkOrderClassifyTagStyle value must also
        // be added here and in getClassifyTagColor.
        return when (getClassifyTagStyle()) {
            WorkOrderClassifyTagStyle.REPAIR -> app.res.R.drawable.tag_repair
            WorkOrderClassifyTagStyle.COMPLAINT -> app.res.R.drawable.tag_complaint
            WorkOrderClassifyTagStyle.OTHER -> app.res.R.drawable.tag_other
        }
    }

    fun getClassifyTagColor(): Int {
        return when (getClassifyTagStyle()) {
            WorkOrderClassifyTagStyle.REPAIR -> Color.parseColor("#9900233D")
            WorkOrderClassifyTagStyle.COMPLAINT -> Color.parseColor("#99230700")
            WorkOrderClassifyTagStyle.OTHER -> Color.parseColor("#99232323")
        }
    }

    fun hasAudio(): Boolean {
        // A null or empty URL both count as no audio.
        return audioUrl?.isNotEmpty() ?: false
    }

    fun isTimedOut(): Boolean {
        // Strictly after: at the exact timeout instant this is still false, and a null time never
        // counts as timed out.
        return taskTimeoutTime?.let { LocalDateTime.now().isAfter(it) } ?: false
    }

    fun isWarningTimeReached(): Boolean {
        return taskWarningTime?.let { LocalDateTime.now().isAfter(it) } ?: false
    }

    fun isHospitalTransfer(): Boolean {
        // Both conditions are needed: hospital content alone does not switch the text to the
        // hospital form unless the place tag type is exactly "7".
        return hasHospitalContent() && reportPlaceInfo?.tagType == "7"
    }

    /**
     * 工单是否已结束状态
     */
    fun isClosed(): Boolean {
        // Exact, case-sensitive match against the two end-state keys; reading taskKey before it is
        // set throws.
        return taskKey == "Close" || taskKey == "Complete"
    }

    fun hasHospitalContent(): Boolean {
        return hospitalContent != null
    }

    override fun toString(): String {
        return "WorkOrderItem(workOrderId=$workOrderId, communityName=$communityName, houseInfo=$houseInfo, assetInfo=$assetInfo, assetType=$assetType, classifyName1=$classifyName1, classifyName2=$classifyName2, classifyName3=$classifyName3, problemDesc=$problemDesc, source=$source, expectServiceTime=$expectServiceTime, taskName=$taskName, taskId=$taskId, taskKey=$taskKey, taskTimeoutTime=$taskTimeoutTime, taskWarningTime=$taskWarningTime, createTime=$createTime, audioUrl=$audioUrl, reportPlaceInfo=$reportPlaceInfo, hospitalContent=$hospitalContent)"
    }
}
