/*
 * Holds one house's ids and its building, unit and number names, and builds a display label from
 * them. toSelectItem uses that label as the name of a LocationItem for selection lists. equals and
 * hashCode read the same seven fields, so equal items hash alike.
 */
package com.belberio.norvatro.task.api.bean

import location.LocationItem
import java.io.Serializable

class HouseInfoItem : Serializable {
  /** 住户id */
  private var houseId: String? = null

  /** 编号 */
  private var houseNum: String? = null

  /** 名称 */
  private var houseNumName: String? = null

  /**
   * Compared in equals and hashCode but not used in the display label.
   */
  private var buildingId: String? = null

  /** 楼栋名称 */
  private var buildingName: String? = null

  private var unitId: String? = null

  /** 单元名称 */
  private var unitName: String? = null

  fun getDisplayName(): String {
    // A null or blank house name gives an empty suffix; any other name is wrapped as "（名称：…）".
    val houseDisplayName = (houseNumName?.takeIf { it.isNotBlank() })
      ?.let { "（名称：$it）" }
      .orEmpty()
    // Null parts print as "null". For example, building "3", unit "2", number "101" and name "A"
    // give "3_2_101 （名称：A）", and with no name the label ends in a trailing space.
    return "${buildingName}_${unitName}_${houseNum} $houseDisplayName"
  }

  fun toSelectItem(): LocationItem {
    // houseNum goes in as fitName, apart from the composed label.
    return LocationItem(id = houseId, name = getDisplayName(), fitName = houseNum)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HouseInfoItem) return false

    if (houseId != other.houseId) return false
    if (houseNum != other.houseNum) return false
    if (houseNumName != other.houseNumName) return false
    if (buildingId != other.buildingId) return false
    if (buildingName != other.buildingName) return false
    if (unitId != other.unitId) return false
    if (unitName != other.unitName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = houseId?.hashCode() ?: 0
    result = 31 * result + (houseNum?.hashCode() ?: 0)
    result = 31 * result + (houseNumName?.hashCode() ?: 0)
    result = 31 * result + (buildingId?.hashCode() ?: 0)
    result = 31 * result + (buildingName?.hashCode() ?: 0)
    result = 31 * result + (unitId?.hashCode() ?: 0)
    result = 31 * result + (unitName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "HouseInfoItem(houseId=$houseId, houseNum=$houseNum, houseNumName=$houseNumName, buildingId=$buildingId, buildingName=$buildingName, unitId=$unitId, unitName=$unitName)"
  }
}
