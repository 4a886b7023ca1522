/*
 * Monthly payment option list holding the month step and the cap used to check an entered
 * duration; feeDesc is private and only reaches equals, hashCode and toString.
 */
package com.belberio.lib.common.bean.monthlycard

import java.io.Serializable

/**
 * 类描述：月缴费清单
 */
class ParkingPaymentBean(
    val duration: Int? = null,
    val list: List<ParkingPaymentItem>? = null,
    private val feeDesc: String? = null,
    val maxMonth: Int? = null
) : Serializable {

    fun formatDurationHint(): String {
        // duration 3 and maxMonth 12 give 输入3个月的整倍数，最大可填12个月 (a whole multiple of 3 months, at
        // most 12); a null value prints as null.
        return "输入${duration}个月的整倍数，最大可填${maxMonth}个月"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingPaymentBean) return false

        if (duration != other.duration) return false
        if (list != other.list) return false
        if (feeDesc != other.feeDesc) return false
        if (maxMonth != other.maxMonth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (feeDesc?.hashCode() ?: 0)
        result = 31 * result + (maxMonth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkingPaymentBean(duration=$duration, list=$list, feeDesc=$feeDesc, maxMonth=$maxMonth)"
    }


}
