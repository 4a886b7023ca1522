/*
 * A serializable cash option whose generated equality covers the amount, the month, the detail and
 * the mutable selection flag.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class PrestoreCashItemModel(
    val amount: String?, val month: Int = 0, val monthDetail: String? = null,
    var isSelected: Boolean = false,
) : Serializable {
    companion object {}

    fun formatAmount(): String {
        // A null amount prints as the text null before the unit.
        return "${amount}元"
    }

    fun isMonthDetailEmpty(): Boolean {
        return monthDetail.isNullOrEmpty()
    }
}
