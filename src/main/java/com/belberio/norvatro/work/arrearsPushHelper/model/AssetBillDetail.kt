/*
 * One monthly billed item within an AssetBill; arrears and penalty amounts are kept as nullable
 * strings, not numbers.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AssetBillDetail(
    val month: String?,
    val orderId: String?,
    val orderStatusId: String?,
    val itemId: String?,
    val itemArrearsAmount: String?,
    val itemPenaltyAmount: String?,
) : Serializable
