/*
 * Holds one temporary charge item chosen under a parent classification, with its amount kept as
 * entered text.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.annotation.Keep

@Keep
data class TempChargeItem(
    // 上级分类 id
    val parentClassificationId: String? = null,
    // 收费项 id
    var itemId: String? = null,
    // 收费项名称
    var itemName: String? = null,
    // 收费项全名
    var itemFullName: String? = null,
    // 收费项 code
    var itemCode: String? = null,
    // 收费金额
    var inputAmount: String? = null
) {
    /**
     * Clears the chosen item and amount but keeps parentClassificationId, which is read-only.
     */
    fun restore() {
        itemId = null
        itemName = null
        itemFullName = null
        itemCode = null
        inputAmount = null
    }
}
