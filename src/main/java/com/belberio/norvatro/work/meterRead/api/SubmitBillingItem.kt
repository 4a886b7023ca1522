/*
 * Holds the outcome of a billing submission: a message and an integer result code that other code
 * can read, plus private counts of unread water and electric meters. Nothing outside the class can
 * set these values, and the no-argument constructor leaves the message and both counts null and
 * the result 0.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable

class SubmitBillingItem :Serializable{
    var submitMessage :String? =null
        private set
    var submitResult :Int=0
        private set
    /**
     * These counts have no accessor, so other code sees them only through equals, hashCode and
     * toString.
     */
    private var notReadWaterMeterCount:Int?=null
    private var notReadElectricMeterCount:Int?=null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SubmitBillingItem) return false

        if (submitMessage != other.submitMessage) return false
        if (submitResult != other.submitResult) return false
        if (notReadWaterMeterCount != other.notReadWaterMeterCount) return false
        if (notReadElectricMeterCount != other.notReadElectricMeterCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = submitMessage?.hashCode() ?: 0
        result = 31 * result + submitResult
        result = 31 * result + (notReadWaterMeterCount?.hashCode() ?: 0)
        result = 31 * result + (notReadElectricMeterCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubmitBillingItem(submitMessage=$submitMessage, submitResult=$submitResult, notReadWaterMeterCount=$notReadWaterMeterCount, notReadElectricMeterCount=$notReadElectricMeterCount)"
    }


}
