/*
 * Serializable bill line with item id, name, price and memo. Only name and price are publicly
 * readable, and no field has a public setter.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class BillDetailVOS : Serializable {
    private var itemId: String? = null
    var itemName: String? = null
        private set
    var price = 0f
        private set
    private var memo: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillDetailVOS) return false

        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        // Float compareTo treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This matches
        // Float.hashCode below, so equal objects hash alike.
        if (price.compareTo(other.price) != 0) return false
        if (memo != other.memo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (itemName?.hashCode() ?: 0)
        // The price hash comes from the float's bit pattern, so only the same value gives the same
        // contribution.
        result = 31 * result + price.hashCode()
        result = 31 * result + (memo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BillDetailVOS(itemId=$itemId, itemName=$itemName, price=$price, memo=$memo)"
    }
}
