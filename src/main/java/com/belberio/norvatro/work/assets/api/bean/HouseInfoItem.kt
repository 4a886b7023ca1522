/*
 * Holds one house's ids and names and converts them into an AssetsInfo of house type. Only the
 * converter reads the fields, and equals and hashCode cover all seven.
 */
package com.belberio.norvatro.work.assets.api.bean

import com.belberio.lib.common.constant.AssetsType
import java.io.Serializable

class HouseInfoItem : Serializable {

    private var houseId: String? = null
    private var houseNum: String? = null

    // 门牌号名称
    private var houseNumName: String? = null
    private var buildingId: String? = null
    private var buildingName: String? = null
    private var unitId: String? = null
    private var unitName: String? = null

    /**
     * assetsName joins building, unit and house number with no separators, and null parts are
     * skipped; for example, building A, a null unit and house 101 give A101. The alias is
     * houseNumName. buildingId and unitId play no part in the result.
     */
    fun toAssetsInfo() = AssetsInfo(
        assetsId = houseId,
        assetsName = buildString {
            append(buildingName ?: "")
            append(unitName ?: "")
            append(houseNum ?: "")
        },
        assetsAlias = houseNumName,
        assetsType = AssetsType.HOUSE.value
    )

    /**
     * Two items are equal only when all seven fields match, and hashCode combines the same fields.
     */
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
