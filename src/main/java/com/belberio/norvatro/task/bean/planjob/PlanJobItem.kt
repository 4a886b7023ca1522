/*
 * Holds one inspection job so it can be shown as a list row and serialized, and derives display
 * values from its raw fields. The status helpers compare statusType with the exact strings "Doing"
 * and "Done", and getStatusResId picks its color from that result. communityName, typeName1,
 * typeName2, planName, statusType and statusName are lateinit, so they must be assigned before
 * equals, hashCode, toString or the status helpers run; reading an unassigned one throws. equals,
 * hashCode and toString all walk the same 27 declared fields, so a new field has to be added to
 * all three.
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.ColorRes
import com.belberio.norvatro.task.ColorResIds
import com.belberio.lib.common.page.PageMultiTypeContext
import java.io.Serializable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 点检任务排查
 */
class PlanJobItem : PageMultiTypeContext(), Serializable {

    /**
     * 点检任务id
     */
    var planJobId: Int = 0

    /**
     * 所属项目名称
     */
    private lateinit var communityName: String

    /**
     * 任务类型1
     */
    private lateinit var typeName1: String

    /**
     * 任务类型2
     */
    private lateinit var typeName2: String

    /**
     * 任务名称
     */
    lateinit var planName: String
        private set

    /**
     * 状态
     */
    lateinit var statusType: String
        private set

    /**
     * 状态名称
     */
    private lateinit var statusName: String

    /**
     * 点检任务开始时间
     */
    val startTime: LocalDateTime? = null

    /**
     * 点检任务超时时间
     */
    val timeoutTime: LocalDateTime? = null

    /**
     * 点检任务处理时间
     */
    val doneTime: LocalDateTime? = null

    /**
     * 点检任务过期时间
     */
    val expireTime: LocalDateTime? = null

    /**
     * 外链地址
     */
    var url: String? = null
        private set

    /**
     * 任务对象名称
     */
    val executeObject: String? = null

    /**
     * 任务情况描述值
     */
    private var taskSituationDescValue: String? = null

    /**
     * 任务情况描述类型
     */
    private var taskSituationType: Int? = null

    /**
     * 领取情况
     */
    var receivedStatus: Int? = null
        private set

    /**
     * 任务来源
     */
    private var jobSource: Int? = null

    /**
     * 扩展信息
     */
    var extendInfo: PlanJobExtendInfo? = null
        private set

    /**
     * 本地缓存日期
     */
    var cacheDateTime: LocalDateTime? = null

    /**
     * 模板分类
     */
    var currentTemplateTypeId: Int? = null
        private set

    /**
     * 项目id
     */
    var communityId: String? = null
        private set

    var executeObjectType: Int? = null
        private set

    private var executeObjectId: String? = null

    /**
     * Both id lists take part in equals and hashCode by content and element order. Java
     * serialization of this item needs the runtime list classes and extendInfo's class to be
     * serializable.
     */
    var spaceIdList: List<String>? = null
        private set

    var deviceIdList: List<String>? = null
        private set

    var spaceId: String? = null

    /**
     * 设备扫码类型
     */
    var scanType: Int? = null

    /**
     * Returns an empty string when nothing is cached. Otherwise it gives a two-digit month/day and
     * a 24-hour hour:minute, followed by the literal 缓存, which DateTimeFormatter copies unchanged
     * because it is not a pattern letter.
     */
    fun getCacheTimeText(): String {
        return if (hasCacheDateTime()) {
            // cacheDateTime is a mutable property, so Kotlin cannot smart-cast it after the
            // hasCacheDateTime check; the safe call and the empty fallback cover that.
            cacheDateTime?.format(DateTimeFormatter.ofPattern("MM/dd HH:mm缓存")) ?: ""
        } else {
            ""
        }
    }

    /**
     * 是否存在离线缓存数据
     */
    fun hasCacheDateTime(): Boolean {
        return cacheDateTime != null
    }

    /**
     * Gives colorIdThird only for "Doing"; "Done" and every other value, including unknown ones,
     * get colorIdFourth.
     */
    @ColorRes
    fun getStatusResId(): Int {
        return if (isDoing()) {
            ColorResIds.colorIdThird
        } else {
            ColorResIds.colorIdFourth
        }
    }

    /**
     * 任务状态-执行中
     */
    fun isDoing() = statusType == "Doing"

    /**
     * 任务状况-已完成
     */
    fun isDone() = statusType == "Done"

    /**
     * A null description reads back as an empty string, while the stored value stays null.
     */
    fun getTaskSituationDesc(): String {
        return taskSituationDescValue ?: ""
    }

    fun setTaskSituationDesc(desc: String?) {
        this.taskSituationDescValue = desc
    }

    /**
     * 是否为特殊联程
     */
    fun isSpecialJobSource(): Boolean {
        // True only when jobSource is exactly 2; a null jobSource gives false.
        return jobSource != null && jobSource == 2
    }

    /**
     * Compares every declared field, including cacheDateTime, so a cached and an uncached copy of
     * otherwise identical data are unequal. super.equals is not called, so state inherited from
     * PageMultiTypeContext is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanJobItem) return false

        if (planJobId != other.planJobId) return false
        // Reading the lateinit strings here throws if either object has not had them assigned.
        if (communityName != other.communityName) return false
        if (typeName1 != other.typeName1) return false
        if (typeName2 != other.typeName2) return false
        if (planName != other.planName) return false
        if (statusType != other.statusType) return false
        if (statusName != other.statusName) return false
        if (startTime != other.startTime) return false
        if (timeoutTime != other.timeoutTime) return false
        if (doneTime != other.doneTime) return false
        if (expireTime != other.expireTime) return false
        if (url != other.url) return false
        if (executeObject != other.executeObject) return false
        if (taskSituationDescValue != other.taskSituationDescValue) return false
        if (taskSituationType != other.taskSituationType) return false
        if (receivedStatus != other.receivedStatus) return false
        if (jobSource != other.jobSource) return false
        if (extendInfo != other.extendInfo) return false
        if (cacheDateTime != other.cacheDateTime) return false
        if (currentTemplateTypeId != other.currentTemplateTypeId) return false
        if (communityId != other.communityId) return false
        if (executeObjectType != other.executeObjectType) return false
        if (executeObjectId != other.executeObjectId) return false
        if (spaceIdList != other.spaceIdList) return false
        if (deviceIdList != other.deviceIdList) return false
        if (spaceId != other.spaceId) return false
        if (scanType != other.scanType) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal items hash alike; null fields add 0 and Int
     * overflow wraps. Example: planJobId 5 and a communityName hashing to 7 give 31*5+7 = 162
     * after the second step.
     */
    override fun hashCode(): Int {
        var result = planJobId
        result = 31 * result + communityName.hashCode()
        result = 31 * result + typeName1.hashCode()
        result = 31 * result + typeName2.hashCode()
        result = 31 * result + planName.hashCode()
        result = 31 * result + statusType.hashCode()
        result = 31 * result + statusName.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (timeoutTime?.hashCode() ?: 0)
        result = 31 * result + (doneTime?.hashCode() ?: 0)
        result = 31 * result + (expireTime?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (executeObject?.hashCode() ?: 0)
        result = 31 * result + (taskSituationDescValue?.hashCode() ?: 0)
        result = 31 * result + (taskSituationType?.hashCode() ?: 0)
        result = 31 * result + (receivedStatus?.hashCode() ?: 0)
        result = 31 * result + (jobSource?.hashCode() ?: 0)
        result = 31 * result + (extendInfo?.hashCode() ?: 0)
        result = 31 * result + (cacheDateTime?.hashCode() ?: 0)
        result = 31 * result + (currentTemplateTypeId?.hashCode() ?: 0)
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (executeObjectType?.hashCode() ?: 0)
        result = 31 * result + (executeObjectId?.hashCode() ?: 0)
        result = 31 * result + (spaceIdList?.hashCode() ?: 0)
        result = 31 * result + (deviceIdList?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        result = 31 * result + (scanType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints taskSituationDescValue under the label taskSituationDesc. It reads the lateinit
     * fields, so it throws before they are set.
     */
    override fun toString(): String {
        return "PlanJobItem(planJobId=$planJobId, communityName=$communityName, typeName1=$typeName1, typeName2=$typeName2, planName=$planName, statusType=$statusType, statusName=$statusName, startTime=$startTime, timeoutTime=$timeoutTime, doneTime=$doneTime, expireTime=$expireTime, url=$url, executeObject=$executeObject, taskSituationDesc=$taskSituationDescValue, taskSituationType=$taskSituationType, receivedStatus=$receivedStatus, jobSource=$jobSource, extendInfo=$extendInfo, cacheDateTime=$cacheDateTime, currentTemplateTypeId=$currentTemplateTypeId, communityId=$communityId, executeObjectType=$executeObjectType, executeObjectId=$executeObjectId, spaceIdList=$spaceIdList, deviceIdList=$deviceIdList, spaceId=$spaceId, scanType=$scanType)"
    }

    /**
     * An empty companion still gives a receiver for extensions declared on PlanJobItem.Companion.
     */
    companion object
}
