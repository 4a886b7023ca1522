/*
 * Holds one stored-balance entry as raw strings, and only availableMoney has a formatted getter.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.AmountFormatUtil
import java.io.Serializable

data class PrestoreDetail(
    private val totalMoney: String? = null,
    private val freezeMoney: String? = null,
    private val availableMoney: String? = null,
    private val refundMoney: String? = null,
    private val dataRelationId: String? = null,
    private val businessType: String? = null,
    private val itemId: String? = null,
    private val itemCode: String? = null,
    val itemName: String? = null,
): Serializable {
    fun getAvailableMoney(): String? {
        return availableMoney?.toDoubleOrNull()?.let {
            "\uffe5${AmountFormatUtil.formatAmount(it)}"
        }
    }

}
