/*
 * Single-field response with a nullable peopleNum; @Keep shields it from code shrinking.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MonthlyCardStatusResponse(
    val peopleNum: Int?
) : Serializable
