/*
 * Describes one selectable filter option: an id, a display name, an optional parent name and an
 * optional list of child options of the same type, which together form a tree. Equality, hashing
 * and printing cover every field and recurse into the children through the list's own methods.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class ArrearsFilterModel(
    val id: String,
    val name: String,
    val parentName: String? = null,
    var selected: Boolean = false,
    val child: List<ArrearsFilterModel>? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrearsFilterModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (parentName != other.parentName) return false
        // selected is mutable and part of equals and hashCode, so toggling it changes the hash of
        // an instance already stored in a hash-based set or map.
        if (selected != other.selected) return false
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (parentName?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrearsFilterModel(" +
                "id=$id, " +
                "name=$name, " +
                "parentName=$parentName, " +
                "selected=$selected, " +
                "child=$child)"
    }
}
