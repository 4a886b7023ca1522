/*
 * Holds the basic part of a work-order detail response: house and community, status and time-out
 * flags, contacts, construction crew and dates, plus content cards and remarks. Callers read the
 * fields directly and use isTimeOut and isOpenStatus to turn the numeric codes into booleans.
 * equals, hashCode and toString are written by hand over the same 25 backing fields, so a field
 * added or removed must be changed in all three.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
 * 工单详情接口返回的基础数据
 */
class DetailServerBasicInfoBean: Serializable {
    var communityName: String? = null// 小区
    var houseInfo: String? = null// 房屋
    var houseId: String? = null// 房屋id
    /**
     * Nullable; isTimeOut compares it with 1, so a null value reads as not timed out.
     */
    var timeOutStatus: Int? = null// 时间状态
    /**
     * Kept private so reads go through getTimeOutContent, which never returns null.
     */
    private var timeOutContent: String? = null// 时间状态内容
    /**
     * Returns "" when the field is null, so callers can bind it to text without a null check.
     */
    fun getTimeOutContent(): String = timeOutContent ?: ""
    /**
     * Text form of status; it is stored as received and nothing here checks that it matches
     * status.
     */
    var statusName: String? = null// 申请进度 status的文字表示
    var status: Int? = null
    /**
     * Only the exact value 1 counts; null, 0 or any other code gives false.
     */
    fun isTimeOut(): Boolean = timeOutStatus == 1
    var contentList: List<ContentInfo>? = null// 内容卡片
    /**
     * True only for status 0 or 1; a null status gives false, since Int? compared with a literal
     * is false on null.
     */
    fun isOpenStatus(): Boolean = status == 0 || status == 1
    var remarkList: List<DecorateNotesItemBean>? = null// 备注信息
    var applyTimeGmt: String? = null// 申请时间
    var applicant: String? = null// 联系人
    var applicantPhoneType: Int? = null// 联系人电话类型
    var applicantPhone: String? = null// 联系人电话
    var applicantCustType: Int? = null// 联系人职位编码
    var houseContactName: String? = null// 房屋联系人
    var houseContactPhoneType: Int? = null// 房屋联系人电话类型
    var houseContactPhone: String? = null// 房屋联系人电话
    var houseContactCustType: Int? = null// 房屋联系人职位编码

    var constructionWorker: String? = null// 施工负责人
    /**
     * Held as a String, unlike the Int phone-type fields above, so compare it as text.
     */
    var constructionWorkerPhoneType: String? = null// 施工负责人电话类型
    var constructionWorkerPhoneNumber: String? = null// 施工负责人电话
    /**
     * Three states: true, false, or null when the response left it out.
     */
    var fitmentType: Boolean? = null// 是否工程装修
    var fitmentCompany: String? = null// 装修单位
    /**
     * Numeric, while applyTimeGmt is a String, so the two date kinds need different handling.
     */
    var constructionStartDateGmt: Long? = null// 开始施工日期
    var constructionEndDateGmt: Long? = null// 结束施工日期

    /**
     * Field-by-field value equality; both lists compare element by element through their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailServerBasicInfoBean) return false

        if (communityName != other.communityName) return false
        if (houseInfo != other.houseInfo) return false
        if (houseId != other.houseId) return false
        if (timeOutStatus != other.timeOutStatus) return false
        // Compares the raw private field, so a null content and "" are unequal even though
        // getTimeOutContent returns "" for both.
        if (timeOutContent != other.timeOutContent) return false
        if (statusName != other.statusName) return false
        if (status != other.status) return false
        if (contentList != other.contentList) return false
        if (remarkList != other.remarkList) return false
        if (applyTimeGmt != other.applyTimeGmt) return false
        if (applicant != other.applicant) return false
        if (applicantPhoneType != other.applicantPhoneType) return false
        if (applicantPhone != other.applicantPhone) return false
        if (applicantCustType != other.applicantCustType) return false
        if (houseContactName != other.houseContactName) return false
        if (houseContactPhoneType != other.houseContactPhoneType) return false
        if (houseContactPhone != other.houseContactPhone) return false
        if (houseContactCustType != other.houseContactCustType) return false
        if (constructionWorker != other.constructionWorker) return false
        if (constructionWorkerPhoneType != other.constructionWorkerPhoneType) return false
        if (constructionWorkerPhoneNumber != other.constructionWorkerPhoneNumber) return false
        if (fitmentType != other.fitmentType) return false
        if (fitmentCompany != other.fitmentCompany) return false
        if (constructionStartDateGmt != other.constructionStartDateGmt) return false
        if (constructionEndDateGmt != other.constructionEndDateGmt) return false

        return true
    }

    /**
     * Uses Kotlin's nullable hashCode extension, so each null field adds 0; an instance with every
     * field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = communityName.hashCode()
        // Each step multiplies by 31 before adding the next field; Int overflow wraps silently,
        // which is harmless for hashing.
        result = result * 31 + houseInfo.hashCode()
        result = result * 31 + houseId.hashCode()
        result = result * 31 + timeOutStatus.hashCode()
        result = result * 31 + timeOutContent.hashCode()
        result = result * 31 + statusName.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + contentList.hashCode()
        result = result * 31 + remarkList.hashCode()
        result = result * 31 + applyTimeGmt.hashCode()
        result = result * 31 + applicant.hashCode()
        result = result * 31 + applicantPhoneType.hashCode()
        result = result * 31 + applicantPhone.hashCode()
        result = result * 31 + applicantCustType.hashCode()
        result = result * 31 + houseContactName.hashCode()
        result = result * 31 + houseContactPhoneType.hashCode()
        result = result * 31 + houseContactPhone.hashCode()
        result = result * 31 + houseContactCustType.hashCode()
        result = result * 31 + constructionWorker.hashCode()
        result = result * 31 + constructionWorkerPhoneType.hashCode()
        result = result * 31 + constructionWorkerPhoneNumber.hashCode()
        result = result * 31 + fitmentType.hashCode()
        result = result * 31 + fitmentCompany.hashCode()
        result = result * 31 + constructionStartDateGmt.hashCode()
        result = result * 31 + constructionEndDateGmt.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the raw timeOutContent, so a missing value shows as null here rather than "".
        return "DetailServerBasicInfoBean(communityName=$communityName, houseInfo=$houseInfo, houseId=$houseId, timeOutStatus=$timeOutStatus, timeOutContent=$timeOutContent, statusName=$statusName, status=$status, contentList=$contentList, remarkList=$remarkList, applyTimeGmt=$applyTimeGmt, applicant=$applicant, applicantPhoneType=$applicantPhoneType, applicantPhone=$applicantPhone, applicantCustType=$applicantCustType, houseContactName=$houseContactName, houseContactPhoneType=$houseContactPhoneType, houseContactPhone=$houseContactPhone, houseContactCustType=$houseContactCustType, constructionWorker=$constructionWorker, constructionWorkerPhoneType=$constructionWorkerPhoneType, constructionWorkerPhoneNumber=$constructionWorkerPhoneNumber, fitmentType=$fitmentType, fitmentCompany=$fitmentCompany, constructionStartDateGmt=$constructionStartDateGmt, constructionEndDateGmt=$constructionEndDateGmt)"
    }


}
