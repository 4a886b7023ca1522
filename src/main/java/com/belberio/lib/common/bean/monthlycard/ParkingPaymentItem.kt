/*
 * One renewal option in the monthly payment list: period, price, covered start and end days, month
 * count and a mutable selection flag, with helpers that format the amount and expiry text for
 * display.
 */
package com.belberio.lib.common.bean.monthlycard

import java.io.Serializable

/**
 * 类描述：月缴费清单列表项
 */
class ParkingPaymentItem(
    val period: String? = null,
    val amount: Double? = null,
    private val expireDay: String? = null,
    private val expenditure: String? = null,
    val startDay: String? = null,
    val endDay: String? = null,
    val months: Int? = null,
    var isSelected: Boolean = false
) : Serializable {

    // 是否周期为空
    fun isPeriodEmpty() = period.isNullOrEmpty()
    // 金额
    fun formatAmount() = "${amount}元"
    // 到期时间
    fun formatExpireText(): String {
        // A null or empty expireDay yields an empty string; otherwise expireDay X gives 续费后X到期,
        // meaning it expires on X after renewal.
        return if (expireDay.isNullOrEmpty()) {
            ""
        } else {
            "续费后${expireDay}到期"
        }
    }

    /**
     * isSelected takes part, so a selected item no longer equals an otherwise identical unselected
     * copy of the same option.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingPaymentItem) return false

        if (period != other.period) return false
        if (amount != other.amount) return false
        if (expireDay != other.expireDay) return false
        if (expenditure != other.expenditure) return false
        if (startDay != other.startDay) return false
        if (endDay != other.endDay) return false
        if (months != other.months) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = period?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (expireDay?.hashCode() ?: 0)
        result = 31 * result + (expenditure?.hashCode() ?: 0)
        result = 31 * result + (startDay?.hashCode() ?: 0)
        result = 31 * result + (endDay?.hashCode() ?: 0)
        result = 31 * result + (months?.hashCode() ?: 0)
        // isSelected is a var, so selecting an item changes this hash while the item sits in a
        // hash set.
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParkingPaymentItem(period=$period, amount=$amount, expireDay=$expireDay, expenditure=$expenditure, startDay=$startDay, endDay=$endDay, months=$months, isSelected=$isSelected)"
    }

    companion object
}
