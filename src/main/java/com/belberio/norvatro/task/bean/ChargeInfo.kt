/*
 * Read-only serializable charge with a nullable price and memo. Equality compares the price
 * through Float equals, so two null prices match.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class ChargeInfo : Serializable {
    var price: Float? = null
        private set
    var memo: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeInfo) return false

        if (price != other.price) return false
        if (memo != other.memo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null price contributes 0, so it hashes differently from any stored price.
        var result = price?.hashCode() ?: 0
        result = 31 * result + (memo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChargeInfo(price=$price, memo=$memo)"
    }
}
