/*
 * Bundles three optional parts of an arrears detail (house arrears, prestore and deposit) into one
 * serializable value that compares, hashes and prints by those parts. The setters are private and
 * no member assigns them, so Kotlin callers can only read the parts, and each part starts as null.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class ArrearsDetailModel : Serializable {
    var houseArrearsInfo: HouseArrearsInfo? = null
        private set
    var prestoreDTO: PrestoreInfo? = null
        private set
    var depositInfo: DepositInfo? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrearsDetailModel) return false

        if (houseArrearsInfo != other.houseArrearsInfo) return false
        if (prestoreDTO != other.prestoreDTO) return false
        if (depositInfo != other.depositInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part counts as 0, so a model with all three parts null hashes to 0.
        var result = houseArrearsInfo?.hashCode() ?: 0
        result = 31 * result + (prestoreDTO?.hashCode() ?: 0)
        result = 31 * result + (depositInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrearsDetailModel(" +
                "houseArrearsInfo=$houseArrearsInfo, " +
                "prestoreDTO=$prestoreDTO, " +
                "depositInfo=$depositInfo)"
    }

    companion object
}
