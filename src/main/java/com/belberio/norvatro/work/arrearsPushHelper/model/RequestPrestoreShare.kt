/*
 * Serializable request holder where communityId and customerId are fixed at construction. Type,
 * totalPrice and the order list can change only through the three setters. Type defaults to 1
 * rather than 0. Equality, hashing and toString are based on all five properties.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class RequestPrestoreShare(
    private val communityId: String? = null,
    private var type: Int = 1,
    private var totalPrice: String? = null,
    private val customerId: String? = null,
    private var assetPreStoreOrderList: List<AssetOrderInfo>? = null
) : Serializable{
    fun setAssetPreStoreOrderList(assetPreStoreOrderList: List<AssetOrderInfo>?) {
        this.assetPreStoreOrderList = assetPreStoreOrderList
    }

    fun setTotalPrice(totalPrice: String?) {
        this.totalPrice = totalPrice
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Two instances are equal only if all five fields match, including those changed through the
     * setters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPrestoreShare) return false
        if (this.communityId != other.communityId) return false
        if (this.type != other.type) return false
        if (this.totalPrice != other.totalPrice) return false
        if (this.customerId != other.customerId) return false
        if (this.assetPreStoreOrderList != other.assetPreStoreOrderList) return false
        return true
    }

    /**
     * With every field at its default (type 1, the rest null), the result steps 0, 1, 31, 961,
     * 29791. Calling a setter changes the hash of an object already placed in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + type
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (assetPreStoreOrderList?.hashCode() ?: 0)
        return result
    }

    /**
     * Reveals the private fields, which have no getters.
     */
    override fun toString(): String {
        return "RequestPrestoreShare(" +
            "communityId=$communityId, " +
            "type=$type, " +
            "totalPrice=$totalPrice, " +
            "customerId=$customerId, " +
            "assetPreStoreOrderList=$assetPreStoreOrderList)"
    }


}
