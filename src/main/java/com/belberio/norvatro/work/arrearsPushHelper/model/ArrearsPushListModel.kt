/*
 * Holds one house's arrears push entry: community and house IDs, house info and its payment list.
 * Equality and hashing are written by hand over the same six fields, so two entries with matching
 * values count as one in sets and map keys. formatPaymentDetail turns a lone titled payment into a
 * bracketed label.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class ArrearsPushListModel : Serializable {
    var communityMsId: String? = null
    var communityId: String? = null
    var houseMsId: String? = null
    var houseId: String? = null
    var paymentList: List<ChargeDetails>? = null
    var houseInfo: String? =null

    fun formatPaymentDetail(): String {
        // Text comes only from exactly one payment with a non-empty title, e.g. title Water gives
        // "(Water)"; null, empty or longer lists return an empty string.
        var result = ""
        paymentList?.run {
            if (size == 1) {
                firstOrNull()?.takeIf { !it.title.isNullOrEmpty() }?.let {
                    result = "(${it.title})"
                }
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrearsPushListModel) return false

        if (communityMsId != other.communityMsId) return false
        if (communityId != other.communityId) return false
        if (houseMsId != other.houseMsId) return false
        if (houseId != other.houseId) return false
        if (houseInfo != other.houseInfo) return false
        return paymentList == other.paymentList
    }

    fun isIdMissing(): Boolean =
        communityMsId.isNullOrEmpty() || communityId.isNullOrEmpty() || houseMsId.isNullOrEmpty() || houseId.isNullOrEmpty()

    fun hasTwoPayments() = paymentList?.size == 2

    override fun hashCode(): Int {
        var result = communityMsId?.hashCode() ?: 0
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (houseMsId?.hashCode() ?: 0)
        result = 31 * result + (houseId?.hashCode() ?: 0)
        // Kotlin's nullable hashCode gives 0 for a null houseInfo, as the other fields do.
        result = 31 * result + houseInfo.hashCode()
        result = 31 * result + (paymentList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrearsPushListModel(communityMsId=$communityMsId, communityId=$communityId, houseMsId=$houseMsId, houseId=$houseId, houseInfo=$houseInfo, paymentList=$paymentList)"
    }


}
