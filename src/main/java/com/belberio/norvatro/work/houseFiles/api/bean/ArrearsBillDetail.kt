/*
 * Describes one overdue charge line; the arrears and penalty amounts stay as strings, while order
 * status, usage and unit may be null.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class ArrearsBillDetail(
   var orderId: String,
   var itemId: String,
   var itemName: String,
   var itemArrearsAmount: String,
   var itemPenaltyAmount: String,
   var orderStatus: String?,
   var orderStatusId: String,
   var usage: String?,
   var unit: String?,
   var effectTime: String,
): Serializable
