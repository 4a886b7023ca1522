/*
 * Holds the values of a reported work order form as read-only properties and turns them into
 * display checks. Every setter is private and nothing in the class assigns a value, so outside
 * code can only read them. The has/is methods turn raw codes and nullable strings into booleans:
 * the location type code decides which location field counts, and range together with
 * expectServiceTime decides whether a service time counts as unset. The two format methods hand
 * time strings to TimeUtils.formatBetween. equals, hashCode and toString are written out field by
 * field and read the lateinit fields, so those fields must be set before any of the three is
 * called.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.utils.TimeUtils
import java.io.Serializable
import joy.workorder.base.ProblemType

/**
 * 表单中上报数据
 *
 * [range]  报事范围
 * [expectServiceTime] 期望服务时间
 * [problemDesc] 详细描述
 * [imgUrls] 图片
 * [source] 报事来源
 * [audioText] 语音转文字
 * [audioUrl]语音url
 * [location] 问题位置
 * [problemType] 问题类型
 * [handleCompleteDuration]完成时长
 * [snatchDeadline]抢单截止时间
 * [gridInfo] 网格信息
 */
class FormData : Serializable {
    /**
     * Reading this lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, and isServiceTimeUnset, equals, hashCode and toString
     * all read it.
     */
    lateinit var range: String
        private set

    /**
     * isServiceTimeUnset treats null and "" the same, as no time given.
     */
    var expectServiceTime: String? = null
        private set

    /**
     * This field is lateinit, and equals and hashCode use it with no null fallback.
     */
    lateinit var problemDesc: String
        private set

    /**
     * Lists compare element by element and in order, so the same URLs in a different order make
     * two forms unequal.
     */
    var imgUrls: List<String>? = null
        private set

    lateinit var source: String
        private set

    // 问题分类id
    lateinit var classifyId: String
        private set

    var classifyName: List<String>? = null
        private set

    var audioText: String? = null
        private set

    var audioUrl: String? = null
        private set

    /**
     * Its locationType picks which of the three location checks can be true, and a null location
     * makes all of them false.
     */
    var location: WorkOrderLocation? = null
        private set


    var problemType: ProblemType? = null
        private set

    /** 客户头像 */
    var customerAvatar: String? = null
        private set

    var customerName: String? = null
        private set

    var customerMobile: String? = null
        private set

    var customerMobilePrefix: String? = null
        private set

    var customerType: String? = null
        private set

    var submitUserAvatar: String? = null
        private set

    var submitUserName: String? = null
        private set

    var submitUserMobile: String? = null
        private set

    var submitUserMobilePrefix: String? = null
        private set

    var noticeInfo: NoticeInfo? = null
        private set

    /**
     * hasDeviceInfo inspects only deviceId and deviceName from this object.
     */
    var deviceInfo: DeviceInfo? = null
        private set

    /**
     * Only its emptiness is checked, in isAllowKeyBorrowEmpty.
     */
    var allowKeyBorrow: String? = null
        private set

    var enterpriseName: String? = null
        private set

    var createTime: String? = null
        private set

    var startHandleTime: String? = null
        private set

    var handleCompleteDuration: String? = null
        private set

    /**
     * formatSnatchDeadline passes this value as the end argument, while startHandleTime is passed
     * as the first positional argument.
     */
    var snatchDeadline: String? = null
        private set

    var gridInfo: GridInfo? = null
        private set

    /** 客户诉求 (the detail header shows it when the server sends one) */
    var request: String? = null
        private set

    fun formatStartHandleTime(): String {
        return TimeUtils.formatBetween(startHandleTime)
    }

    /**
     * True when either the id or the name is non-null, so an empty string still counts as present.
     * A null deviceInfo gives false, because both safe calls then yield null.
     */
    fun hasDeviceInfo(): Boolean {
        return deviceInfo?.deviceId != null || deviceInfo?.deviceName != null
    }

    /**
     * True for null or "", but a string of spaces counts as a shown request.
     */
    fun isRequestHidden(): Boolean = request.isNullOrEmpty()

    fun isAllowKeyBorrowEmpty(): Boolean {
        return allowKeyBorrow.isNullOrEmpty()
    }

    // 位置类型 "2" 且有地址
    fun hasLocationAddress(): Boolean {
        // If location is null, isNullOrEmpty is true and .not() makes the whole result false. Type
        // "2" with address "" also gives false.
        return location?.locationType == "2" && location?.address.isNullOrEmpty().not()
    }

    // 位置类型 "97" 且有楼栋信息
    fun hasLocationDetail(): Boolean {
        // This type checks buildingInfo instead of address. For example, type "97" with a filled
        // address but empty buildingInfo gives false.
        return location?.locationType == "97" && location?.buildingInfo.isNullOrEmpty().not()
    }

    // 位置类型 "1"、"3"、"4" 且有楼栋信息
    fun hasLocationUnit(): Boolean {
        // The parentheses make the buildingInfo test apply to all three codes. For example, type
        // "3" with empty buildingInfo gives false, and type "2" gives false whatever its
        // buildingInfo holds.
        return (location?.locationType == "1"
                || location?.locationType == "3"
                || location?.locationType == "4") && location?.buildingInfo.isNullOrEmpty().not()
    }

    /**
     * False when problemType is null or when its name is null or empty.
     */
    fun hasProblemTypeName(): Boolean {
        return problemType?.name.isNullOrEmpty().not()
    }

    // 公区或未填期望服务时间时为 true
    fun isServiceTimeUnset(): Boolean {
        // The range test comes first, so range "公区" with time "10:00" still gives true. range must
        // be initialized, because it is lateinit.
        return range == "公区" || expectServiceTime.isNullOrEmpty()
    }

    fun formatSnatchDeadline(): String {
        // Names end so snatchDeadline is read as the end of the span, not the start.
        return TimeUtils.formatBetween(end = snatchDeadline)
    }

    /**
     * Returns true at once for the same instance and false for any other type. It then compares
     * fields in declaration order and stops at the first difference. Nested objects such as
     * location, noticeInfo and gridInfo are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormData) return false

        if (range != other.range) return false
        if (expectServiceTime != other.expectServiceTime) return false
        if (problemDesc != other.problemDesc) return false
        if (imgUrls != other.imgUrls) return false
        if (source != other.source) return false
        if (classifyId != other.classifyId) return false
        if (classifyName != other.classifyName) return false
        if (audioText != other.audioText) return false
        if (audioUrl != other.audioUrl) return false
        if (location != other.location) return false
        if (problemType != other.problemType) return false
        if (customerAvatar != other.customerAvatar) return false
        if (customerName != other.customerName) return false
        if (customerMobile != other.customerMobile) return false
        if (customerMobilePrefix != other.customerMobilePrefix) return false
        if (customerType != other.customerType) return false
        if (submitUserAvatar != other.submitUserAvatar) return false
        if (submitUserName != other.submitUserName) return false
        if (submitUserMobile != other.submitUserMobile) return false
        if (submitUserMobilePrefix != other.submitUserMobilePrefix) return false
        if (noticeInfo != other.noticeInfo) return false
        if (deviceInfo != other.deviceInfo) return false
        if (allowKeyBorrow != other.allowKeyBorrow) return false
        if (enterpriseName != other.enterpriseName) return false
        if (createTime != other.createTime) return false
        if (startHandleTime != other.startHandleTime) return false
        if (handleCompleteDuration != other.handleCompleteDuration) return false
        if (snatchDeadline != other.snatchDeadline) return false
        if (gridInfo != other.gridInfo) return false

        return true
    }

    /**
     * Starts from range and, for each field, multiplies the running total by 31 and adds the
     * field's hash, with 0 for a null field. Objects that are equal under equals therefore get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = range.hashCode()
        result = 31 * result + (expectServiceTime?.hashCode() ?: 0)
        result = 31 * result + problemDesc.hashCode()
        result = 31 * result + (imgUrls?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + classifyId.hashCode()
        result = 31 * result + (classifyName?.hashCode() ?: 0)
        result = 31 * result + (audioText?.hashCode() ?: 0)
        result = 31 * result + (audioUrl?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (problemType?.hashCode() ?: 0)
        result = 31 * result + (customerAvatar?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerMobile?.hashCode() ?: 0)
        result = 31 * result + (customerMobilePrefix?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (submitUserAvatar?.hashCode() ?: 0)
        result = 31 * result + (submitUserName?.hashCode() ?: 0)
        result = 31 * result + (submitUserMobile?.hashCode() ?: 0)
        result = 31 * result + (submitUserMobilePrefix?.hashCode() ?: 0)
        result = 31 * result + (noticeInfo?.hashCode() ?: 0)
        result = 31 * result + (deviceInfo?.hashCode() ?: 0)
        result = 31 * result + (allowKeyBorrow?.hashCode() ?: 0)
        result = 31 * result + (enterpriseName?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (startHandleTime?.hashCode() ?: 0)
        result = 31 * result + (handleCompleteDuration?.hashCode() ?: 0)
        result = 31 * result + (snatchDeadline?.hashCode() ?: 0)
        result = 31 * result + (gridInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects and lists appear through their own toString, so a null field prints as
     * "null".
     */
    override fun toString(): String {
        return "FormData(range=$range, expectServiceTime=$expectServiceTime, problemDesc=$problemDesc, imgUrls=$imgUrls, source=$source, classifyId=$classifyId, classifyName=$classifyName, audioText=$audioText, audioUrl=$audioUrl, location=$location, problemType=$problemType, customerAvatar=$customerAvatar, customerName=$customerName, customerMobile=$customerMobile, customerMobilePrefix=$customerMobilePrefix, customerType=$customerType, submitUserAvatar=$submitUserAvatar, submitUserName=$submitUserName, submitUserMobile=$submitUserMobile, submitUserMobilePrefix=$submitUserMobilePrefix, noticeInfo=$noticeInfo, deviceInfo=$deviceInfo, allowKeyBorrow=$allowKeyBorrow, enterpriseName=$enterpriseName, createTime=$createTime, startHandleTime=$startHandleTime, handleCompleteDuration=$handleCompleteDuration, snatchDeadline=$snatchDeadline, gridInfo=$gridInfo)"
    }
}
