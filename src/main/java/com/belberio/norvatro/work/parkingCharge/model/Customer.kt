/*
 * Holds one customer's name, mobile and display text as a serializable value; only the display
 * text is readable from outside, and ParkingChargeListResponse uses it to label customers.
 * Equality and hashCode both cover all three fields, so two instances match only when every field
 * matches, nulls included.
 */
package com.belberio.norvatro.work.parkingCharge.model

import java.io.Serializable

class Customer : Serializable {
    private var name: String? = null
    private var mobile: String? = null
    private var showText: String? = null
    fun getShowText(): String? = showText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Customer
        if (name != other.name) return false
        if (mobile != other.mobile) return false
        if (showText != other.showText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (showText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Customer(name=$name, mobile=$mobile, showText=$showText)"
    }


}
