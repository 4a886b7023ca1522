/*
 * Immutable, serializable summary of work evaluations: positive text, negative text and average
 * score, all as nullable strings.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkEvaluationRecordItem(
    // 正面评价
    val positiveWorkEvaluation: String?,
    // 负面评价
    val negativeWorkEvaluation: String?,
    // 平均分
    val averageScore: String?
) : Serializable
