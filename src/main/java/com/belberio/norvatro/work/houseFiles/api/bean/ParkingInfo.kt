/*
 * Serializable record of one parking place link, with value equality written out by hand. All
 * eight private fields have no getters, so callers can only build, compare, serialize or print it.
 * equals and hashCode use the same eight fields, which keeps equal objects hashing alike.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

class ParkingInfo(
  private val parkingPlaceId: String?,
  private val custType: Int?,
  private val useStatus: Int?,
  private val relation: Int?,
  private val joinTime: String?,
  private val leaveTime: String?,
  private val rentingTime: String?,
  private val deadline: String?
) : Serializable {
  /**
   * The `is` check rejects other types before any field is compared; nulls count as equal to
   * nulls.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParkingInfo) return false

    if (parkingPlaceId != other.parkingPlaceId) return false
    if (custType != other.custType) return false
    if (useStatus != other.useStatus) return false
    if (relation != other.relation) return false
    if (joinTime != other.joinTime) return false
    if (leaveTime != other.leaveTime) return false
    if (rentingTime != other.rentingTime) return false
    if (deadline != other.deadline) return false

    return true
  }

  override fun hashCode(): Int {
    // Each null field adds 0. With only parkingPlaceId set, the result is its hash multiplied by
    // 31 seven times, wrapping on Int overflow.
    var result = parkingPlaceId?.hashCode() ?: 0
    result = 31 * result + (custType?.hashCode() ?: 0)
    result = 31 * result + (useStatus?.hashCode() ?: 0)
    result = 31 * result + (relation?.hashCode() ?: 0)
    result = 31 * result + (joinTime?.hashCode() ?: 0)
    result = 31 * result + (leaveTime?.hashCode() ?: 0)
    result = 31 * result + (rentingTime?.hashCode() ?: 0)
    result = 31 * result + (deadline?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ParkingInfo(parkingPlaceId=$parkingPlaceId, custType=$custType, useStatus=$useStatus, relation=$relation, joinTime=$joinTime, leaveTime=$leaveTime, rentingTime=$rentingTime, deadline=$deadline)"
  }

}
