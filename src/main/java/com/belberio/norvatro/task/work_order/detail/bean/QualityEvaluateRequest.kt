/*
 * Gson request body for submitting a quality evaluation, mapping the property names to the JSON
 * keys id, idType, score and remark.
 */
package com.belberio.norvatro.task.work_order.detail.bean

import com.belberio.lib.common.constant.QualityPlanType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QualityEvaluateRequest(
    /**
     * 品质工单 taskId
     *
     */
    @SerializedName(value = "id")
    var taskId: String?,
    /**
     * 计划类型 [com.belberio.lib.common.constant.QualityPlanType]
     *
     */
    @SerializedName(value = "idType")
    var planType: Int,
    /**
     * 评价结果
     *
     */
    @SerializedName(value = "score")
    var evaluateResult: Int,
    /**
     * 评价备注
     *
     */
    @SerializedName(value = "remark")
    var evaluateRemark: String?,
) : Serializable {
    companion object {
        /**
         * EMPTY is one shared instance with no task, the quality work order plan type, score 1 and
         * no remark. Its fields are var, so an assignment through it is seen by every holder.
         */
        val EMPTY = QualityEvaluateRequest(null, QualityPlanType.QUALITY_WORK_ORDER.value, 1, null)
    }
}
