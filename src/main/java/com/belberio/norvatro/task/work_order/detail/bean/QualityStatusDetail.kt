package com.belberio.norvatro.task.work_order.detail.bean

import com.blankj.utilcode.util.k_2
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
        // Any result other than the two checked codes, null included, shows the unknown text.
        val doneResult = when {
            (this.result == QualityStatus.CHECKED_SUCCESS.k()) -> QualityStatus.CHECKED_SUCCESS.i()
            (this.result == QualityStatus.CHECKED_FAILED.k()) -> QualityStatus.CHECKED_FAILED.i()
            else -> QualityStatus.UNKNOWN.i()
        }
        return doneResult
    }

    fun getResultColor(): Int {
        // Mirrors getResultText, so text and color always come from the same status.
        val doneResult = when {
            (this.result == QualityStatus.CHECKED_SUCCESS.k()) -> k_2.a(QualityStatus.CHECKED_SUCCESS.j())
            (this.result == QualityStatus.CHECKED_FAILED.k()) -> k_2.a(QualityStatus.CHECKED_FAILED.j())
            else -> k_2.a(QualityStatus.UNKNOWN.j())
        }
        return doneResult
    }

    fun getInspectorLabel(): String {
        // An empty phone is treated like null, giving "name" rather than "name ()".
        return if (this.phone.isNullOrEmpty()) {
            this.name.orEmpty()
        } else {
            // Example: name "A", phone "123" gives "A (123)"; a null name gives " (123)".
            this.name.orEmpty() + " (" + this.phone + ")"
        }
    }
}
