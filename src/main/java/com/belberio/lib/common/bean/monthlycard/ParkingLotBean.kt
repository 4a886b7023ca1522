/*
 * Parking lot entry from the product list response, carrying its products, with value equality
 * over id, name and product list.
 */
package com.belberio.lib.common.bean.monthlycard

import java.io.Serializable

/**
 * 类描述：产品列表接口，停车场字段
 */
class ParkingLotBean(
    val parkId: String? = null,
    val parkName: String? = null,
    val productList: List<ProductItem>? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingLotBean) return false

        if (parkId != other.parkId) return false
        if (parkName != other.parkName) return false
        // List equality is element-wise and in order, so it depends on ProductItem's own equals;
        // two null lists compare equal.
        if (productList != other.productList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parkId?.hashCode() ?: 0
        result = 31 * result + (parkName?.hashCode() ?: 0)
        result = 31 * result + (productList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkingLotBean(parkId=$parkId, parkName=$parkName, productList=$productList)"
    }


}
