/*
 * Groups one month's overdue amount with the itemised detail entries behind it.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class ArrearsBill(
   var month: String,
   var amount: String,
   var detailList: List<ArrearsBillDetail>
): Serializable
