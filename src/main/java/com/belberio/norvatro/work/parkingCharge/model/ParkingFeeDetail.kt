/*
 * A serializable value holding one parking fee option, as listed in a fee response: its period
 * label, month count, amount, expiry, expenditure, and start and end days. Every setter is private
 * and no member assigns a field, so the class itself only reads them. toParkingChargeInfoDetail
 * turns the option into a row for the charge-info list, while equals, hashCode and toString cover
 * the same seven fields.
 */
package com.belberio.norvatro.work.parkingCharge.model

import com.belberio.norvatro.work.arrearsPushHelper.model.ParkingChargeInfoDetail

import java.io.Serializable

class ParkingFeeDetail: Serializable {
    var period: String? = null
        private set

    var months: Int = 0
        private set

    var amount: String? = null
        private set

    var expireDay: String? = null
        private set

    var expenditure: String? = null
        private set

    var startDay: String? = null
        private set

    var endDay: String? = null
        private set


    /**
     * The period is the row's label, months its type and the expiry day its renewal hint; the
     * row starts unselected with no points.
     */
    fun toParkingChargeInfoDetail(): ParkingChargeInfoDetail {
        // Fields are passed on as they are, with no null check, so a missing amount becomes a null
        // money value.
        return ParkingChargeInfoDetail(
            month = period,
            money = amount,
            points = null,
            type = months,
            selected = false,
            extraInfo = expireDay,
            expenditure = expenditure,
            startDay = startDay,
            endDay = endDay
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingFeeDetail) return false

        if (period != other.period) return false
        if (months != other.months) return false
        if (amount != other.amount) return false
        if (expireDay != other.expireDay) return false
        if (expenditure != other.expenditure) return false
        if (startDay != other.startDay) return false
        if (endDay != other.endDay) return false

        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, each null counting as 0; with every
     * string null and months 2, the steps give 2, 62, 1922, 59582, 1847042, then 57258302.
     */
    override fun hashCode(): Int {
        var result = period?.hashCode() ?: 0
        result = 31 * result + months
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (expireDay?.hashCode() ?: 0)
        result = 31 * result + (expenditure?.hashCode() ?: 0)
        result = 31 * result + (startDay?.hashCode() ?: 0)
        result = 31 * result + (endDay?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "ParkingFeeDetail(period=$period, months=$months, amount=$amount, expireDay=$expireDay, expenditure=$expenditure, startDay=$startDay, endDay=$endDay)"
    }
}
