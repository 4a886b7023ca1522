/*
 * Holds one evaluation record as Gson parses it from the evaluation endpoints. Each JSON key maps
 * to a backing field through @field:SerializedName. The same object is passed whole to the detail
 * route, so it must stay Serializable, and so must its nested SubEvaluationRecordItem list.
 */
package com.belberio.norvatro.work.evaluation

import androidx.annotation.Keep
import com.belberio.lib.common.page.PageMultiTypeContext
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EvaluationItem(
    @field:SerializedName("customerAvatarUrl") val customerAvatarUrl: String?,
    @field:SerializedName("customerId") val customerId: String?,
    @field:SerializedName("customerName") val customerName: String?,
    @field:SerializedName("customerTel") val customerTel: String?,
    @field:SerializedName("evaluationTitle") val evaluationTitle: String?,
    @field:SerializedName("communityId") val communityId: String?,
    @field:SerializedName("haveAuthViewRecDetail") val haveAuthViewRecDetail: Boolean,
    @field:SerializedName("haveAuthViewCusInfo") val haveAuthViewCusInfo: Boolean,
    @field:SerializedName("evaluationRecordId") val evaluationRecordId: String?,
    @field:SerializedName("custHouseId") val custHouseId: String?,
    @field:SerializedName("evaluationScoreName") val evaluationScoreName: String?,
    @field:SerializedName("evaluationScore") val evaluationScore: Int,
    @field:SerializedName("subEvaluationRecordItems") val subEvaluationRecordItems: ArrayList<SubEvaluationRecordItem>?,
    @field:SerializedName("evaluationContent") val evaluationContent: String?,
    @field:SerializedName("evaluationTime") val evaluationTime: String?,
    @field:SerializedName("sourceChannelName") val sourceChannelName: String?,
    @field:SerializedName("customerTypeDesc") val customerTypeDesc: String?
) : PageMultiTypeContext(), Serializable
