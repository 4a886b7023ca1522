/*
 * Data holder for one charge item's monthly charge, arrears and points flag.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep

@Keep
data class ChargeInfoItem(
    val chargeMoneyPerMonth: String?,
    val arrearsMoney: String?,
    val chargeItemId: String?,
    val needSupportPoints: Boolean,
)
