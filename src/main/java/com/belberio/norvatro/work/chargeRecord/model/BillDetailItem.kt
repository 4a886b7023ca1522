/*
 * Groups one charge month's total payment with its individual bill items.
 */
package com.belberio.norvatro.work.chargeRecord.model

import java.io.Serializable

data class BillDetailItem(
    val monthPay: String?,
    val chargeMonth: String?,
    val itemList: List<BillItem>?,
) : Serializable
