/*
 * Serializable order line carried in PayResultModel, with every amount kept as text.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class OrderInfo(
    val itemName: String? = null,
    val itemId: String? = null,
    val money: String? = null,
    val points: String? = null,
    val month: Int? = null,
    val chargeMoneyPerMonth: String? = null,
    val arrearsMoney: String? = null,
) : Serializable {
    val formattedMoney: String?
        get() = money?.let { "\uFFE5$it" }
}
