/*
 * Holds one work order as a serializable bean and derives display text from it: an address,
 * hospital-delivery origin, destination and problem lines, a countdown or overdue text, and an
 * icon and color picked by the first-level category. The hospital variants apply only when
 * isHospitalDelivery holds; otherwise they return an empty string or the bare problem description.
 * timeoutText compares taskTimeoutTime with the current clock and passes the gap to
 * formatDuration. The lateinit fields must be set before isClosed, the category getters, equals,
 * hashCode or toString run, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.belberio.norvatro.task.bean

import android.graphics.Color
import com.belberio.norvatro.task.IconResources
import com.belberio.lib.common.bean.workorder.HospitalContent
import java.io.Serializable
import java.time.Duration
import java.time.LocalDateTime
import kotlin.math.max

class WorkOrderItem : Serializable {
    /**
     * 工单id
     */
    lateinit var workOrderId: String

    /**
     * 房号楼栋信息
     */
    var houseInfo: String? = null

    /**
     * 问题描述
     */
    lateinit var problemDesc: String

    /**
     * 种类
     */
    lateinit var classifyName1: String

    /**
     * 资产类型
     */
    var assetType: Int? = null

    /**
     * 报事场景
     */
    var reportPlaceInfo: WorkOrderPlaceInfo? = null

    var source: String? = null

    var communityName: String? = null

    var assetInfo: String? = null

    var classifyName2: String? = null

    var classifyName3: String? = null

    var expectServiceTime: String? = null

    /**
     * Read from outside only through getTaskName.
     */
    private lateinit var taskName: String

    private lateinit var taskId: String

    lateinit var taskKey: String

    /**
     * Compared with the device's current local time by isTaskTimeout and timeoutText, with no time
     * zone attached.
     */
    var taskTimeoutTime: LocalDateTime? = null

    /**
     * Once passed, isTaskWarning turns true whether or not the timeout has also passed.
     */
    var taskWarningTime: LocalDateTime? = null

    private var createTime: String? = null

    var audioUrl: String? = null

    var hospitalContent: HospitalContent? = null

    /**
     * Matching is exact and case-sensitive, so any other key, including a different case of these
     * two, counts as open.
     */
    fun isClosed() = taskKey == "Close" || taskKey == "Complete"

    fun getCreateTime() = createTime

    /**
     * Joins the community name and the place content with no separator; a missing part adds
     * nothing, so both null give an empty string.
     */
    fun getFullAddress(): String {
        val addressBuilder = StringBuilder()
        addressBuilder.append(communityName ?: "")
        addressBuilder.append(reportPlaceInfo?.getContent() ?: "")
        return addressBuilder.toString()
    }

    fun getOriginInfo(): String {
        return if (isHospitalDelivery()) {
            "出发地：${hospitalContent?.getOriginDisplayInfo()}"
        } else ""
    }

    fun getDestinationInfo(): String {
        return if (isHospitalDelivery()) {
            "目的地：${hospitalContent?.getDestinationDisplayInfo()}"
        } else ""
    }

    /**
     * For hospital deliveries, the delivery type name and the number with unit are each followed
     * by a full-width semicolon only when present, e.g. name N and quantity Q give "N；Q；" then
     * problemDesc.
     */
    fun getProblemContent(): String {
        return if (isHospitalDelivery()) {
            "${hospitalContent?.deliveryType?.getName()?.let { "${it}；" } ?: ""}" +
                    "${hospitalContent?.getNumAndUnit()?.let { "${it}；" } ?: ""}" +
                    problemDesc
        } else problemDesc
    }

    fun hasHospitalContent() = hospitalContent != null

    fun isHospitalDelivery(): Boolean {
        // Needs both a hospitalContent and a report place whose tag type equals "7"; a null place
        // makes the comparison false.
        return hasHospitalContent() && reportPlaceInfo?.getTagType() == "7"
    }

    fun getTaskName() = taskName

    /**
     * Shows at most two units, days then hours, hours then minutes, or minutes alone, and drops
     * the smaller unit when it is zero: 1 day 3 h 20 min gives "1天3时", exactly 2 h gives "2时".
     */
    fun formatDuration(duration: Duration): String {
        val interval = StringBuilder()
        if (duration.toDays() > 0) {
            interval.append(duration.toDays().toString() + "天")
            // The remainder after whole days drives the hour part, e.g. 27 h leaves 3 h after 1
            // day.
            duration.minusDays(duration.toDays()).let {
                if (it.toHours() > 0) {
                    interval.append(it.toHours().toString() + "时")
                }
            }
        } else if (duration.toHours() > 0) {
            interval.append(duration.toHours().toString() + "时")
            duration.minusHours(duration.toHours()).let {
                if (it.toMinutes() > 0) {
                    interval.append(it.toMinutes().toString() + "分钟")
                }
            }
        } else if (duration.toMinutes() >= 0) {
            // Durations under a minute, e.g. 30 s, show as 1 minute rather than 0; a negative
            // duration fails the test above and leaves the text empty.
            interval.append(max(duration.toMinutes(), 1L).toString() + "分钟")
        }
        return interval.toString()
    }

    val timeoutText: String
        get() {
            return taskTimeoutTime?.let { time ->
                val duration = Duration.between(time, LocalDateTime.now())
                // Negative means the timeout is still ahead, so the gap is measured again from a
                // fresh clock reading and gets the times-out-later suffix, e.g. 90 minutes ahead
                // gives "1时30分钟后超时".
                if (duration.isNegative) {
                    val durationLater = Duration.between(LocalDateTime.now(), time)
                    val builder = StringBuilder(formatDuration(durationLater))
                    builder.append("后超时")
                    builder.toString()
                } else {
                    "已超时${formatDuration(duration)}"
                }
            } ?: ""
        }


    /**
     * 过程中的超时
     */
    val isTaskTimeout: Boolean get() = taskTimeoutTime?.isBefore(LocalDateTime.now()) ?: false

    /**
     * 过程中的即将超时
     */
    val isTaskWarning: Boolean get() = taskWarningTime?.isBefore(LocalDateTime.now()) ?: false

    /**
     * An empty URL counts as no audio, the same as null.
     */
    val hasAudio: Boolean get() = !audioUrl.isNullOrEmpty()

    /**
     * 分类种类 中央运送 投诉建议 陪诊陪检
     */
    val classifyType: Int
        get() {
            // Only these three first-level names take the special icon; any other name takes the
            // default.
            return when (classifyName1) {
                "中央运送",
                "投诉建议",
                "陪诊陪检",
                -> {
                    IconResources.classifyIconSpecial
                }
                else -> IconResources.classifyIconDefault
            }
        }

    /**
     * 分类种类 中央运送 投诉建议 陪诊陪检
     */
    val classifyColor: Int
        get() {
            // Keep this list in step with classifyType so an item's icon and color come from the
            // same branch.
            return when(classifyName1) {
                "中央运送",
                "投诉建议",
                "陪诊陪检",
                -> {
                    Color.parseColor("#99231400")
                }
                else -> Color.parseColor("#9900233D")
            }
        }

    /**
     * Compares every field, including the private task fields and the nested place and hospital
     * objects through their own equals, so two items with the same id but one changed field are
     * unequal.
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

    /**
     * Mixes the same fields as equals in the 31-multiplier scheme, with null adding 0, so equal
     * items hash equally; changing a field of an item held as a hash key changes its hash.
     */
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

    override fun toString(): String {
        return "WorkOrderItem(workOrderId=$workOrderId, " +
                "communityName=$communityName, " +
                "houseInfo=$houseInfo, " +
                "assetInfo=$assetInfo, " +
                "assetType=$assetType, " +
                "classifyName1=$classifyName1, " +
                "classifyName2=$classifyName2, " +
                "classifyName3=$classifyName3, " +
                "problemDesc=$problemDesc, " +
                "source=$source, " +
                "expectServiceTime=$expectServiceTime, " +
                "taskName=$taskName, " +
                "taskId=$taskId, " +
                "taskKey=$taskKey, " +
                "taskTimeoutTime=$taskTimeoutTime, " +
                "taskWarningTime=$taskWarningTime, " +
                "createTime=$createTime, " +
                "audioUrl=$audioUrl, " +
                "reportPlaceInfo=$reportPlaceInfo, " +
                "hospitalContent=$hospitalContent)"
    }


    companion object
}
