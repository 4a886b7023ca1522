/*
 * Describes one parking place and renders it as a "lot_place" label and as a LocationItem for
 * selection lists. Value equality covers all five fields.
 */
package com.belberio.norvatro.task.api.bean

import location.LocationItem
import java.io.Serializable

class ParkingInfoItem : Serializable {
  /** 车位id */
  private lateinit var parkingPlaceId: String

  /** 车位编号 */
  private var placeNo: String? = null

  /** 停车场id */
  private var parkingLotId: String? = null

  /** 停车场名称 */
  private var parkingLotName: String? = null

  /** 关键字 */
  private lateinit var keyword: String

  fun getDisplayName(): String {
    // Null parts print as "null"; for example, lot "B1" and place "023" give "B1_023".
    return "${parkingLotName}_${placeNo}"
  }

  fun toSelectItem(): LocationItem {
    // placeNo is passed as fitName, apart from the composed label.
    return LocationItem(id = parkingPlaceId, name = getDisplayName(), fitName = placeNo)
  }

  /**
   * parkingPlaceId and keyword are lateinit, so equals, hashCode, toString and toSelectItem throw
   * UninitializedPropertyAccessException while they are unset.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParkingInfoItem) return false

    if (parkingPlaceId != other.parkingPlaceId) return false
    if (placeNo != other.placeNo) return false
    if (parkingLotId != other.parkingLotId) return false
    if (parkingLotName != other.parkingLotName) return false
    if (keyword != other.keyword) return false

    return true
  }

  override fun hashCode(): Int {
    // There is no null fallback here, unlike the nullable fields below.
    var result = parkingPlaceId.hashCode()
    result = 31 * result + (placeNo?.hashCode() ?: 0)
    result = 31 * result + (parkingLotId?.hashCode() ?: 0)
    result = 31 * result + (parkingLotName?.hashCode() ?: 0)
    result = 31 * result + (keyword.hashCode())
    return result
  }

  override fun toString(): String {
    return "ParkingInfoItem(parkingPlaceId=$parkingPlaceId, placeNo=$placeNo, parkingLotId=$parkingLotId, parkingLotName=$parkingLotName, keyword=$keyword)"
  }
}
