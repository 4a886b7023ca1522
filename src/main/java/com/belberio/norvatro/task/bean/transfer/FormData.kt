/*
 * Holds a form record that callers can read but not change: string lists, a required description
 * and source, image and audio links, two UserInfo parties, times and an optional
 * WorkOrderLocation. Callers read the properties and ask the two location checks, which look only
 * at location. equals, hashCode and toString cover all thirteen fields, including the private
 * crlandClassifyList, which has no getter.
 */
package com.belberio.norvatro.task.bean.transfer

import com.belberio.norvatro.task.bean.WorkOrderLocation
import java.io.Serializable

class FormData : Serializable {
    /**
     * 问题分类
     */
    var classifyList: List<String>? = null
        private set

    /**
     * crland分类
     */
    private var crlandClassifyList: List<String>? = null

    /**
     * 问题类型
     */
    var problemTypeList: List<String>? = null
        private set

    /**
     * 报修位置
     */
    var positionList: List<String>? = null
        private set

    /**
     * 问题描述
     */
    lateinit var problemDesc: String
        /**
         * Because problemDesc is lateinit with a private setter, reading it throws
         * UninitializedPropertyAccessException until it is set. equals, hashCode and toString
         * throw in the same way, and source follows the same rule.
         */
        private set

    /**
     * 问题图片
     */
    var imgUrls: List<String>? = null
        private set

    /**
     * 客户信息
     */
    var customer: UserInfo? = null
        private set

    /**
     * 提交人信息
     */
    var submitUser: UserInfo? = null
        private set

    /**
     * 来源
     */
    lateinit var source: String
        private set

    /**
     * 提交时间
     */
    var submitTime: String? = null
        private set

    /**
     * 转自管时间
     */
    var transferTime: String? = null
        private set

    /**
     * 音频地址
     */
    var audioUrl: String? = null
        private set

    /**
     * The two location checks read only this field. Each needs locationType to equal "2" or "1"
     * exactly, and a non-empty address or buildingInfo respectively. For type "2" with address "",
     * isNullOrEmpty is true and .not() yields false. A null location makes the safe calls yield
     * null, which never matches either type string.
     */
    var location: WorkOrderLocation? = null
        private set

    /**
     * 是否存在视频定位
     */
    fun hasVideoLocation() =
        location?.locationType == "2" && location?.address.isNullOrEmpty().not()

    /**
     * 是否存在音频定位
     */
    fun hasAudioLocation() =
        location?.locationType == "1" && location?.buildingInfo.isNullOrEmpty().not()

    /**
     * Lists match only when they hold equal elements in the same order; customer, submitUser and
     * location defer to their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormData) return false

        if (classifyList != other.classifyList) return false
        if (crlandClassifyList != other.crlandClassifyList) return false
        if (problemTypeList != other.problemTypeList) return false
        if (positionList != other.positionList) return false
        if (problemDesc != other.problemDesc) return false
        if (imgUrls != other.imgUrls) return false
        if (customer != other.customer) return false
        if (submitUser != other.submitUser) return false
        if (source != other.source) return false
        if (submitTime != other.submitTime) return false
        if (transferTime != other.transferTime) return false
        if (audioUrl != other.audioUrl) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, adding 0 for null, so equal objects
     * hash equally; Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = classifyList?.hashCode() ?: 0
        result = 31 * result + (crlandClassifyList?.hashCode() ?: 0)
        result = 31 * result + (problemTypeList?.hashCode() ?: 0)
        result = 31 * result + (positionList?.hashCode() ?: 0)
        result = 31 * result + problemDesc.hashCode()
        result = 31 * result + (imgUrls?.hashCode() ?: 0)
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (submitUser?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (submitTime?.hashCode() ?: 0)
        result = 31 * result + (transferTime?.hashCode() ?: 0)
        result = 31 * result + (audioUrl?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormData(classifyList=$classifyList, crlandClassifyList=$crlandClassifyList, " +
            "problemTypeList=$problemTypeList, positionList=$positionList, problemDesc=$problemDesc, " +
            "imgUrls=$imgUrls, customer=$customer, submitUser=$submitUser, source=$source, " +
            "submitTime=$submitTime, transferTime=$transferTime, audioUrl=$audioUrl, location=$location)"
    }
}
