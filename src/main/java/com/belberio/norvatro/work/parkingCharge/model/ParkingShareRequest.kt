/*
 * An immutable, serializable set of fields naming a shared parking fee choice: community, month
 * id, month count, amount, expenditure, and start and end days. All are private vals with no
 * getters, so outside the class they can be read only through toString. equals and hashCode make
 * two requests with the same values count as one, for example in sets or as map keys.
 */
package com.belberio.norvatro.work.parkingCharge.model

import java.io.Serializable

class ParkingShareRequest(
    private val communityId: String?,
    private val monthId: String?,
    private val months: Int?,
    private val amount: String?,
    private val expenditure: String?,
    private val startDay: String?,
    private val endDay: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingShareRequest) return false

        if (communityId != other.communityId) return false
        if (monthId != other.monthId) return false
        if (months != other.months) return false
        if (amount != other.amount) return false
        if (expenditure != other.expenditure) return false
        if (startDay != other.startDay) return false
        if (endDay != other.endDay) return false

        return true
    }

    /**
     * Same 31-based fold in equals field order; any null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = communityId?.hashCode() ?: 0
        result = 31 * result + (monthId?.hashCode() ?: 0)
        result = 31 * result + (months?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (expenditure?.hashCode() ?: 0)
        result = 31 * result + (startDay?.hashCode() ?: 0)
        result = 31 * result + (endDay?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkingShareRequest(communityId=$communityId, monthId=$monthId, months=$months, amount=$amount, expenditure=$expenditure, startDay=$startDay, endDay=$endDay)"
    }
}
