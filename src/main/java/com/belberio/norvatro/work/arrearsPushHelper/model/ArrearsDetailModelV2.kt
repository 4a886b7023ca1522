/*
 * Groups arrears and prestore data, split between a client side and a developer side, with two
 * total amounts kept as strings, into one serializable value. All six fields are private with no
 * accessors, and no member assigns them. Outside this class they cannot be read or written from
 * Kotlin, so only equals, hashCode and toString see them. These three methods visit the fields in
 * the same order.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class ArrearsDetailModelV2 : Serializable {
    private var totalArrearsAmount: String? = null
    private var totalPreStoreAmount: String? = null
    private var clientArrearsInfo: HouseArrearsInfo? = null
    private var developerArrearsInfo: HouseArrearsInfo? = null
    private var clientPreStoreInfo: PrestoreInfoV2? = null
    private var developerPreStoreInfo: PrestoreInfoV2? = null 

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrearsDetailModelV2) return false

        if (totalArrearsAmount != other.totalArrearsAmount) return false
        if (totalPreStoreAmount != other.totalPreStoreAmount) return false
        if (clientArrearsInfo != other.clientArrearsInfo) return false
        if (developerArrearsInfo != other.developerArrearsInfo) return false
        if (clientPreStoreInfo != other.clientPreStoreInfo) return false
        if (developerPreStoreInfo != other.developerPreStoreInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the first field's hash. For each later field, it multiplies by 31 and adds
        // that field's hash, with null counting as 0. Int overflow wraps silently.
        var result = totalArrearsAmount?.hashCode() ?: 0
        result = 31 * result + (totalPreStoreAmount?.hashCode() ?: 0)
        result = 31 * result + (clientArrearsInfo?.hashCode() ?: 0)
        result = 31 * result + (developerArrearsInfo?.hashCode() ?: 0)
        result = 31 * result + (clientPreStoreInfo?.hashCode() ?: 0)
        result = 31 * result + (developerPreStoreInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrearsDetailModelV2(" +
                "totalArrearsAmount=$totalArrearsAmount, " +
                "totalPreStoreAmount=$totalPreStoreAmount, " +
                "clientArrearsInfo=$clientArrearsInfo, " +
                "developerArrearsInfo=$developerArrearsInfo, " +
                "clientPreStoreInfo=$clientPreStoreInfo, " +
                "developerPreStoreInfo=$developerPreStoreInfo" +
                ")"
    }

    /**
     * Empty, but it lets companion extension functions be declared for this type.
     */
    companion object
}
