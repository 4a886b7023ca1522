/*
 * Carries a list of charge entries with optional limits on item count, single-item amount and
 * total amount.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class DepositChargeItemListResponse(
    val maxChargeItemCount: Int?,
    val maxAmountSingleItem: Double?,
    val maxAmountTotalItem: Double?,
    val chargeItemList: List<ChargeSon>?
)
