/*
 * Named item with a code and an optional count that renders as the name followed by the count only
 * when the count is positive.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class CountedItem(name: String?, val code: String?, private var count: Int? = null): Serializable {
    private val name: String? = name

    fun getDisplayText(): String {
        // A null, zero or negative count shows only the name. For example, name A with count 3
        // gives "A 3", and with count 0 gives "A".
        if (count != null && count!! > 0) {
            return "$name $count"
        }
        return name ?: ""
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountedItem) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (count != other.count) return false

        return true
    }

    override
    fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The debug form puts code before name, unlike the constructor order.
        return "[$code $name $count]"
    }

    companion object {

        const val MAX_ITEMS = 8

    }


}
