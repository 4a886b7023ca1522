/*
 * Holds one node of a work order classification tree whose children list nests further nodes of
 * the same type. Equality, hash and text form are written by hand over all six fields, so two
 * nodes are equal only when their whole nested child lists match element by element.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

class WorkOrderClassify(
    val id: Int? = null,
    val classifyId: String = "",
    val parentId: String? = "",
    val name: String = "",
    val crlandWorkOrderType: Int? = null,
    val children: List<WorkOrderClassify>? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderClassify) return false

        if (id != other.id) return false
        if (classifyId != other.classifyId) return false
        if (parentId != other.parentId) return false
        if (name != other.name) return false
        if (crlandWorkOrderType != other.crlandWorkOrderType) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // id is nullable, and Kotlin's hashCode on a null value gives 0, matching the ?: 0 used
        // for the other nullable fields.
        var result = id.hashCode()
        result = 31 * result + classifyId.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (crlandWorkOrderType?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderClassify(id=$id, classifyId=$classifyId, parentId=$parentId, name=$name, crlandWorkOrderType=$crlandWorkOrderType, children=$children)"
    }
}
