/*
 * Describes a location in a five-level hierarchy (enclosure, group, building, unit, floor), each
 * level holding an optional id and name. getJoinedName flattens the names into one label, and
 * toItem turns the deepest known level into a LocationItem. equals and hashCode both cover all ten
 * fields, so two items match only when every id and name matches.
 */
package com.belberio.norvatro.task.api.bean

import location.LocationItem
import java.io.Serializable

class BuildingInfoItem : Serializable {

    /**
     * 园区
     */
    private var enclosureId: String? = null
    private var enclosureName: String? = null

    /**
     * 组团
     */
    private var groupId: String? = null
    private var groupName: String? = null

    /**
     * 楼栋
     */
    private var buildingId: String? = null

    private var buildingName: String? = null

    /**
     * 单元
     */
    private var unitId: String? = null

    private var unitName: String? = null

    /**
     * 楼层
     */
    private var floorId: String? = null
    private var floorName: String? = null

    /**
     * Null and empty names are dropped before joining. Enclosure "A", group null, building "3",
     * unit "" and floor "5" give "A_3_5", and all levels missing give an empty string.
     */
    fun getJoinedName(): String {
        val textList = listOf(enclosureName, groupName, buildingName, unitName, floorName)

        return textList.filter { it.isNullOrEmpty().not() }.joinToString(separator = "_")
    }

    /**
     * The id is the deepest non-null one, so with floorId null and unitId "u1" the item id is
     * "u1". An empty-string id is still chosen because ?: only skips null. The joined name fills
     * both text arguments.
     */
    fun toItem(): LocationItem {
        return LocationItem(
            floorId ?: unitId ?: buildingId ?: groupId ?: enclosureId,
            getJoinedName(),
            getJoinedName()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingInfoItem) return false

        if (enclosureId != other.enclosureId) return false
        if (enclosureName != other.enclosureName) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (buildingId != other.buildingId) return false
        if (buildingName != other.buildingName) return false
        if (unitId != other.unitId) return false
        if (unitName != other.unitName) return false
        if (floorId != other.floorId) return false
        if (floorName != other.floorName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enclosureId?.hashCode() ?: 0;
        result = 31 * result + (enclosureName?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (buildingId?.hashCode() ?: 0)
        result = 31 * result + (buildingName?.hashCode() ?: 0)
        result = 31 * result + (unitId?.hashCode() ?: 0)
        result = 31 * result + (unitName?.hashCode() ?: 0)
        result = 31 * result + (floorId?.hashCode() ?: 0)
        result = 31 * result + (floorName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BuildingInfoItem(enclosureId=$enclosureId, enclosureName=$enclosureName, groupId=$groupId, groupName=$groupName, buildingId=$buildingId, buildingName=$buildingName, unitId=$unitId, unitName=$unitName, floorId=$floorId, floorName=$floorName)"
    }

}
