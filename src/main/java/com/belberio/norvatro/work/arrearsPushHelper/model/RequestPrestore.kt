/*
 * Mutable Serializable request holder whose nine properties start null, or 0 for type. Callers set
 * them one by one. Its equals, hashCode and toString cover every property, so two instances with
 * the same contents behave as one key in hashed collections.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class RequestPrestore: Serializable {

    var communityId: String? = null

    var communityMsId: String? = null

    var houseMsId: String? = null

    var houseId: String? = null

    /**
     * Compared by List equality, which means element by element in order through OrderInfo.equals.
     */
    var chargeOrderInfoList: List<OrderInfo>? = null

    var totalPrice: String? = null

    var type: Int = 0

    var assetType: Int? = null

    var customerId: String? = null

    /**
     * Compares the properties in declaration order and returns on the first mismatch; a null
     * property equals only a null one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPrestore) return false
        if (this.communityId != other.communityId) return false
        if (this.communityMsId != other.communityMsId) return false
        if (this.houseMsId != other.houseMsId) return false
        if (this.houseId != other.houseId) return false
        if (this.chargeOrderInfoList != other.chargeOrderInfoList) return false
        if (this.totalPrice != other.totalPrice) return false
        if (this.type != other.type) return false
        if (this.assetType != other.assetType) return false
        if (this.customerId != other.customerId) return false
        return true
    }

    /**
     * Uses the same fields as equals, with null counted as 0 and each step multiplying by 31. With
     * everything null and type = 1, the steps give 1, then 31, then 961. All properties are var,
     * so changing one after the object is stored in a HashSet or used as a HashMap key stops later
     * lookups from finding it.
     */
    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + (communityMsId?.hashCode() ?: 0)
        result = 31 * result + (houseMsId?.hashCode() ?: 0)
        result = 31 * result + (houseId?.hashCode() ?: 0)
        result = 31 * result + (chargeOrderInfoList?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, with nulls shown as "null".
     */
    override fun toString(): String {
        return "RequestPrestore(" +
            "communityId=$communityId, " +
            "communityMsId=$communityMsId, " +
            "houseMsId=$houseMsId, " +
            "houseId=$houseId, " +
            "chargeOrderInfoList=$chargeOrderInfoList, " +
            "totalPrice=$totalPrice, " +
            "type=$type, " +
            "assetType=$assetType, " +
            "customerId=$customerId)"
    }
}
