/*
 * Carries the extra details of a parking charge record, of which status, share info and a
 * formatted pay amount are readable from outside. getFormattedPayAmount passes payAmount through
 * NumberUtil.formatNumberString and prefixes a ￥ sign, returning null when no amount is set.
 */
package com.belberio.norvatro.work.parkingCharge.model

import com.belberio.norvatro.work.tempCharge.model.ShareInfo
import app.util.NumberUtil
import java.io.Serializable

class ParkingDetailExtraInfo : Serializable {
    private var id: String? = null
    private var status: Int = 0
    private var communityId: String? = null
    private var monthId: String? = null
    private var payAmount: String? = null
    private var commonShare: ShareInfo? = null

    fun getCommonShare(): ShareInfo? = commonShare
    fun getStatus(): Int = status
    fun getFormattedPayAmount(): String? = payAmount?.let { "￥${NumberUtil.formatNumberString(it)}" }

    /**
     * Uses an is check rather than a class comparison, so unlike Customer and
     * ParkingChargeListResponse, a subclass instance can compare equal when all six fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingDetailExtraInfo) return false

        if (id != other.id) return false
        if (status != other.status) return false
        if (communityId != other.communityId) return false
        if (monthId != other.monthId) return false
        if (payAmount != other.payAmount) return false
        if (commonShare != other.commonShare) return false

        return true
    }

    /**
     * Combines the same six fields as equals, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + status
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (monthId?.hashCode() ?: 0)
        result = 31 * result + (payAmount?.hashCode() ?: 0)
        result = 31 * result + (commonShare?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkingDetailExtraInfo(id=$id, status=$status, communityId=$communityId, monthId=$monthId, payAmount=$payAmount, commonShare=$commonShare)"
    }


}
