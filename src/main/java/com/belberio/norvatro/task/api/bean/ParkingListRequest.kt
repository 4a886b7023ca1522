/*
 * Query parameters for listing a community's parking places, optionally narrowed to one lot,
 * compared by value.
 */
package com.belberio.norvatro.task.api.bean

import java.io.Serializable

/**
 * 车位查询请求
 */
class ParkingListRequest(
  private val communityId: String?,
  private val parkingLotId: String? = null,
) : Serializable {
  /**
   * Both ids must match, with null matching only null, so a request with no lot is unequal to any
   * request with one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParkingListRequest) return false

    if (communityId != other.communityId) return false
    if (parkingLotId != other.parkingLotId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = communityId?.hashCode() ?: 0
    result = 31 * result + (parkingLotId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ParkingListRequest(communityId=$communityId, parkingLotId=$parkingLotId)"
  }
}
