/*
 * Summarizes stored balances, with general and developer totals and detail lists kept as strings
 * and parsed only when checked or formatted.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.AmountFormatUtil
import java.io.Serializable

data class PrestoreInfo(
    val totalAvailableMoney: String? = null,
    val developerTotalAvailableMoney: String? = null,
    private val totalPrestore: String? = null,
    val detailList: List<PrestoreDetail>? = null,
    val developerDetailList: List<PrestoreDetail>? = null,
) : Serializable {
    //是否有预存
    fun isPrestorePositive(): Boolean {
        // True only if all three totals parse above zero; a null or non-numeric value counts as
        // 0.0, so it makes the result false.
        return (totalPrestore?.toDoubleOrNull() ?: 0.0) > 0 &&
                (developerTotalAvailableMoney?.toDoubleOrNull() ?: 0.0) > 0 &&
                (totalAvailableMoney?.toDoubleOrNull() ?: 0.0) > 0
    }

    fun getTotalPrestore(): String? {
        // Null unless totalPrestore parses as a number.
        return totalPrestore?.toDoubleOrNull()?.let {
            "\uffe5${AmountFormatUtil.formatAmount(it)}"
        }
    }

}
