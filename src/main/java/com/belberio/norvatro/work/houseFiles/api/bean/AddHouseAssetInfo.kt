/*
 * Carries a house link for a customer; only houseId and custType are required and every other
 * field may be null.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class AddHouseAssetInfo(
   val houseId: String,
   val dwellState: String?,
   val custType: Int,
   val rentingTime: String?,
   val deadline: String?,
   val relation: Int?,
   val isOwner: Int?,
   val joinTime: String?,
   val leaveTime: String?
): Serializable
