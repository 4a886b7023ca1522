/*
 * Holds a classification id and name, compared by value on both fields so that equal pairs match
 * in sets and maps.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

class ClassifyBean(
    var classifyId: String?,
    var classifyName: String?,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifyBean) return false

        if (classifyId != other.classifyId) return false
        if (classifyName != other.classifyName) return false

        return true
    }

    /**
     * Mixes both nullable fields with the usual 31 multiplier, counting null as 0, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = classifyId?.hashCode() ?: 0
        result = 31 * result + (classifyName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassifyBean(classifyId=$classifyId, classifyName=$classifyName)"
    }


}
