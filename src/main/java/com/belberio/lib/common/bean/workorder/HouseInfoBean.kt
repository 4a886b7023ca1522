/*
 * Mutable house record whose equality compares houseId and houseInfo by value.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

class HouseInfoBean : Serializable {

    var houseId: String? = null
    var houseInfo: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseInfoBean) return false
        if (houseId != other.houseId) return false
        if (houseInfo != other.houseInfo) return false
        return true
    }

    /**
     * Hashes the same two fields as equals, with null counted as 0, so equal beans get equal
     * hashes. Because the fields are var, changing them also changes the hash.
     */
    override fun hashCode(): Int {

        var result = houseId?.hashCode() ?: 0
        result = 31 * result + (houseInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HouseInfoBean(houseId=$houseId, houseInfo=$houseInfo)"
    }


}
