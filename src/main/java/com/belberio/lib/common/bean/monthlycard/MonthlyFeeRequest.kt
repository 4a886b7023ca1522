/*
 * Serializable set of query parameters for a monthly fee lookup with value equality, so two
 * requests with the same community, product and time range compare equal and hash alike.
 */
package com.belberio.lib.common.bean.monthlycard

import java.io.Serializable

/**
 * 类描述：月缴费请求
 */
class MonthlyFeeRequest(
    private val communityId: String?,
    private val productId: String?,
    private val startTime: String?,
    private val endTime: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyFeeRequest) return false

        if (communityId != other.communityId) return false
        if (productId != other.productId) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and the rest fold in with the multiplier 31 in
        // declaration order, matching the fields compared in equals.
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MonthlyFeeRequest(communityId=$communityId, productId=$productId, startTime=$startTime, endTime=$endTime)"
    }

}
