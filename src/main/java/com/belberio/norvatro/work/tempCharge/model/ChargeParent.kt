/*
 * Groups child charge entries under a classification id and name, with a mutable selected flag.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class ChargeParent(
    val secondClassificationId: String?,
    val name: String?,
    val chargeItemList: List<ChargeSon>?,
    var selected: Boolean
)
