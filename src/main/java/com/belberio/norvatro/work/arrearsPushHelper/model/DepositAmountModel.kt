/*
 * Immutable deposit option that can nest further options by key in items.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep

@Keep
data class DepositAmountModel(
    val id: String?,
    val info: String?,
    val money: String?,
    val points: Long = 0,
    val month: Int = 0,
    val items: Map<String, DepositAmountModel>?,
) {
    /**
     * "12.5" gives true, while null, non-numeric, zero or negative money gives false.
     */
    fun hasMoney() =(money?.toDoubleOrNull()?:0.0)>0
}
