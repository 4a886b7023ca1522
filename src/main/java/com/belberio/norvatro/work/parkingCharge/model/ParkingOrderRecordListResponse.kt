/*
 * A serializable parking order record whose raw fields can only be written privately; read-only
 * properties turn them into display text. That text covers the paid month count, the lot name with
 * null shown as empty, a plate summary and a yuan-prefixed price. Each text is rebuilt on every
 * read and none is cached. equals, hashCode and toString cover the eight raw fields only.
 */
package com.belberio.norvatro.work.parkingCharge.model

import com.belberio.lib.common.utils.StringUtils

import java.io.Serializable

import app.util.NumberUtil

class ParkingOrderRecordListResponse : Serializable {
    var id: String? = null
        private set

    var status: Int? = null
        private set

    var totalPrice: Double? = null
        private set

    var orderTime: String? = null
        private set

    var timeOutStatus: Int? = null
        private set

    var months: Int? = null
        private set

    var plateNum: List<String>? = null
        private set

    var parkingLotName: String? = null
        private set

    val monthsText: String
        get() {
            // A null or zero month count yields an empty string; 6 yields the text with 6 in it.
            months?.let {
                if (it != 0) {
                    return "缴费${months}个月"
                }
            }
            return ""
        }

    val displayParkingLotName: String
        get() = StringUtils.nullToEmpty(parkingLotName)

    val plateNumSummary: String
        get() {
            // Copied to a local so the null-or-empty check can smart-cast, which a var property
            // does not allow.
            val list = plateNum
            return if (list.isNullOrEmpty()) {
                "暂无车牌"
            } else {
                // At most three plates are shown, so [A, B, C, D] gives "A | B | C".
                list.take(3).joinToString(" | ")
            }
        }

    /**
     * A null price gives an empty string; otherwise NumberUtil formats it and the result is
     * prefixed with the yuan sign.
     */
    val totalPriceText: String
        get() = totalPrice?.let { "￥${NumberUtil.formatTwoDecimals(it)}" } ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingOrderRecordListResponse) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (totalPrice != other.totalPrice) return false
        if (orderTime != other.orderTime) return false
        if (timeOutStatus != other.timeOutStatus) return false
        if (months != other.months) return false
        if (plateNum != other.plateNum) return false
        if (parkingLotName != other.parkingLotName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (orderTime?.hashCode() ?: 0)
        result = 31 * result + (timeOutStatus?.hashCode() ?: 0)
        result = 31 * result + (months?.hashCode() ?: 0)
        result = 31 * result + (plateNum?.hashCode() ?: 0)
        result = 31 * result + (parkingLotName?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "ParkingOrderRecordListResponse(id=$id, status=$status, totalPrice=$totalPrice, orderTime=$orderTime, timeOutStatus=$timeOutStatus, months=$months, plateNum=$plateNum, parkingLotName=$parkingLotName)"
    }


}
