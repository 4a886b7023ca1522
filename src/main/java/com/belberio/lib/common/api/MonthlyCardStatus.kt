/*
 * Month-card summary returned by getCustomerMonthCardInfo, with the counts sent as nullable
 * strings.
 */
package com.belberio.lib.common.api

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MonthlyCardStatus(
    val version: String?,
    val availableCardNum: String?,
    val validCardNum: String?,
) : Serializable
