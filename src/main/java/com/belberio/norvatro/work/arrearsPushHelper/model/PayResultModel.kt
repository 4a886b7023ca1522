/*
 * Serializable payment outcome with a status, its order lines and a total; id, houseName and
 * totalPrice stay private.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class PayResultModel(
    private val id: String,
    val status: Int,
    private val houseName: String,
    val payOrderDTOList: List<OrderInfo>,
    private val totalPrice: Double,
) : Serializable {
    val formattedTotalPrice: String
        get() = "\uFFE5$totalPrice"
}
