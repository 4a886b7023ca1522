/*
 * Carries a temporary charge submission: community, charge items with total price, an asset, a
 * memo and a virtual-community flag.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class TempChargeSubmitRequest(
    val communityId: String?,
    val chargeItemType: Int?,
    val chargeItemList: List<ChargeItem>,
    val assetType: Int?,
    val assetId: String?,
    val memo: String?,
    val totalPrice: String?,
    val isVirtualCommunity: Int
)
