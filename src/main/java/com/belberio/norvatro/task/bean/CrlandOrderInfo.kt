/*
 * Holds two optional integer codes, crlandWorkOrderType and mapToCrland, as a mutable Serializable
 * bean with value equality, hashing and a readable toString.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class CrlandOrderInfo : Serializable {
    var crlandWorkOrderType: Int? = null
    var mapToCrland: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrlandOrderInfo) return false
        // != on Int? compares the values and not the boxes, so two separately boxed equal codes
        // still match.
        if (crlandWorkOrderType != other.crlandWorkOrderType) return false
        if (mapToCrland != other.mapToCrland) return false
        return true
    }

    override fun hashCode(): Int {
        // A null code hashes to 0. For example, type 2 with mapToCrland null gives 31 * 2 + 0 =
        // 62.
        var result = crlandWorkOrderType?.hashCode() ?: 0
        result = 31 * result + (mapToCrland?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrlandOrderInfo(crlandWorkOrderType=$crlandWorkOrderType, mapToCrland=$mapToCrland)"
    }


}
