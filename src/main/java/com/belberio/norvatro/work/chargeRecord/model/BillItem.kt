/*
 * One charged item, with its paid amount and penalty description.
 */
package com.belberio.norvatro.work.chargeRecord.model

import java.io.Serializable

data class BillItem(
    val itemId: String?,
    val itemName: String?,
    val actualMoney: String?,
    val itemPenaltyAmountDesc: String?,
) : Serializable
