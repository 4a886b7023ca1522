/*
 * Holds one temporary charge item being entered, with its first-level classification id, item
 * identity and typed amount. The restore() method clears everything except parentClassificationId.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class TempChargeItem(
    // 一级分类id
    var parentClassificationId: String? = null,
    var itemId: String? = null,

    var itemName: String? = null,

    var itemFullName: String? = null,

    var itemCode: String? = null,

    var inputAmount: String? = null,
) {
    fun restore() {
        itemId = null
        itemName = null
        itemFullName = null
        itemCode = null
        inputAmount = null
    }
}
