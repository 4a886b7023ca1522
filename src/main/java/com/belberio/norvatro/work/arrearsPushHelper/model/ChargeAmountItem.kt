/*
 * Immutable charge record; every field but needSupportPoints may be null, and @Keep preserves it.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep

@Keep
data class ChargeAmountItem(
    val month: Int?,
    val amount: String?,
    val arrearsMoney: String?,
    val chargeItemId: String?,
    val type: Int?,
    val needSupportPoints: Boolean
)
