package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
 * Selectable company or parking entry. isChecked is mutable and is part of equality.
 */
class ChoiceDecorateCompanyItemBean(
    val itemId: String?,
    val itemName: String?,
    var isChecked: Boolean = false
): Serializable {
    /**
     * 转换为 DecorateCompany
     */
    fun toDecorateCompany(): DecorateCompany {
        // A null itemName becomes an empty company name; the id is kept, so the default company
        // comes back equal to DecorateCompany.defaultCompany.
        return DecorateCompany(itemId, itemName ?: "")
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceDecorateCompanyItemBean) return false

        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        // Toggling isChecked changes equality and the hash. Do not toggle an instance while it is
        // a key in a hash set or map.
        if (isChecked != other.isChecked) return false

        return true
    }

    override
    fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChoiceDecorateCompanyItemBean(itemId=$itemId, itemName=$itemName, isChecked=$isChecked)"
    }
}
