/*
 * Carries one evaluation record, with every field nullable. Being a data class gives it
 * value-based equals, hashCode and copy.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerEvaluationInfo(
    val evaluationRecordId: String?,
    val evaluationTime: String?,
    val targetObjName: String?,
    val score: Int?,
    val evaluationContent: String?
) : Serializable
