/*
 * Holds one quality evaluation record parsed by Gson and turns it into display text, a text color
 * and an inspector label. Both result methods compare result with the success and failed codes of
 * QualityStatus. Any other value, including null, falls back to UNKNOWN.
 */
package com.belberio.norvatro.task.work_order.detail.bean

import com.blankj.utilcode.util.ColorUtils
import com.belberio.lib.common.constant.QualityStatus
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QualityStatusDetail(
    /**
     * 评价人
     */
    @SerializedName(value = "inspectionUserName")
    val name: String? = null,

    /**
     * 评价结果
     */
    @SerializedName(value = "result")
    val result: String? = null,

    /**
     * 评价时间
     */
    @SerializedName(value = "doneTime")
    val date: String? = null,

    /**
     * 评价总结
     */
    @SerializedName(value = "remark")
    val conclusion: String? = null,

    /**
     * 评价人电话
     */
    @SerializedName(value = "inspectionUserMobile")
    private val phone: String? = null,
) : Serializable {
    fun getResultText(): String {
        val doneResult = when {
            (this.result == QualityStatus.CHECKED_SUCCESS.value) -> QualityStatus.CHECKED_SUCCESS.desc
            (this.result == QualityStatus.CHECKED_FAILED.value) -> QualityStatus.CHECKED_FAILED.desc
            else -> QualityStatus.UNKNOWN.desc
        }
        return doneResult
    }

    fun getResultColor(): Int {
        val doneResult = when {
            (this.result == QualityStatus.CHECKED_SUCCESS.value) -> ColorUtils.getColor(QualityStatus.CHECKED_SUCCESS.textColor)
            (this.result == QualityStatus.CHECKED_FAILED.value) -> ColorUtils.getColor(QualityStatus.CHECKED_FAILED.textColor)
            else -> ColorUtils.getColor(QualityStatus.UNKNOWN.textColor)
        }
        return doneResult
    }

    fun getInspectorLabel(): String {
        // A null or empty phone gives the name alone; otherwise name A and phone 1 give "A (1)". A
        // null name becomes empty, giving " (1)" when only the phone is set.
        return if (this.phone.isNullOrEmpty()) {
            this.name.orEmpty()
        } else {
            this.name.orEmpty() + " (" + this.phone + ")"
        }
    }
}
