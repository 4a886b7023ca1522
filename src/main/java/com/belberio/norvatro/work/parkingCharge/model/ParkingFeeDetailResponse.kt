/*
 * A serializable fee response carrying the list of fee options and a description, plus the month
 * step and upper limit used to build the month-entry hint. Equality covers all four fields and
 * compares the list element by element.
 */
package com.belberio.norvatro.work.parkingCharge.model

import java.io.Serializable

class ParkingFeeDetailResponse: Serializable {
    var list: List<ParkingFeeDetail>? = null
        private set

    var feeDesc: String? = null
        private set

    var duration: Int = 0
        private set

    var maxMonth: Int = 0//最多输入个月
        private set

    /**
     * Puts duration into the first placeholder and maxMonth into the second, so duration 3 and
     * maxMonth 12 give 3 first and then 12.
     */
    val monthHint: String
        get() = String.format("输入%s个月的整倍数，最大可填%s个月", duration, maxMonth)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingFeeDetailResponse) return false
        if (list != other.list) return false
        if (feeDesc != other.feeDesc) return false
        if (duration != other.duration) return false
        if (maxMonth != other.maxMonth) return false
        return true
    }

    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + (feeDesc?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + maxMonth
        return result
    }

    override fun toString(): String {
        return "ParkingFeeDetailResponse(list=$list, feeDesc=$feeDesc, duration=$duration, maxMonth=$maxMonth)"
    }

}
