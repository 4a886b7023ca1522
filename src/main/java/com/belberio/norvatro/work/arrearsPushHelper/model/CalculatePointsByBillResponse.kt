/*
 * Holds the points calculation result; giftStarCount is nullable, so callers must handle it
 * missing.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CalculatePointsByBillResponse(
    val giftStarCount: Int?,
) : Serializable
