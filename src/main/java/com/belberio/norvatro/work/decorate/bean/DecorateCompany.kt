package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
 * The id is private and, besides passing to the choice item and back, only affects equality, so two
 * companies with the same name but different ids are not equal.
 */
class DecorateCompany(
    private val id: String? = null,
    val name: String
) : Serializable {

    /**
     * The id is kept as the item's id and the item is created already selected (true).
     */
    fun toChoiceItem() = ChoiceDecorateCompanyItemBean(id, name, true)

    companion object {
        // This acts as the "all companies" sentinel. Lists are compared against it by equals,
        // which means id "all" and the name must both match.
        val defaultCompany = DecorateCompany("all", "全部装修公司")

        val allCompanies: List<DecorateCompany> = listOf(defaultCompany)

        // Returns null for a null list and 0 for an empty one. For [default, A, B] it returns 2.
        fun List<DecorateCompany>?.countNonDefault(): Int? {
            return this?.count { it != defaultCompany }
        }

        // Null, empty, or default-only lists get the "all" title. A single non-default entry
        // switches to the generic title.
        fun List<DecorateCompany>?.getCompanyTitle(): String {
            if (this.isNullOrEmpty()) return "全部装修公司"
            this.forEach {
                if (it != defaultCompany) return "装修公司"
            }
            return "全部装修公司"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateCompany) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 when id is null.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "[$name $id]"
    }
}
