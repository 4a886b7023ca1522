/*
 * Holds one sub-score of an evaluation: an id, a name and an integer score parsed by Gson.
 */
package com.belberio.norvatro.work.evaluation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable because it travels inside EvaluationItem's list to the detail route.
 */
@Keep
data class SubEvaluationRecordItem(
    @SerializedName("evaluationItemId") val evaluationItemId: String?,
    @SerializedName("evaluationItemName") val evaluationItemName: String?,
    @SerializedName("evaluationItemScore") val evaluationItemScore: Int
): Serializable
