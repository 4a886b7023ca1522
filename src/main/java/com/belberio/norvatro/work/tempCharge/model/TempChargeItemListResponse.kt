/*
 * Carries the available charge categories together with limits on item count, per-item amount and
 * total amount.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class TempChargeItemListResponse(
    val maxChargeItemCount: Int?,
    val maxAmountSingleItem: Double?,
    val maxAmountTotalItem: Double?,
    val chargeCateList: List<ChargeParent>?,
    )
