/*
 * Holds a problem type id and name with value equality over both fields, so two instances with the
 * same id but different names are not equal.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

class CrlandProblemType(
    var problemTypeId: String?,
    var problemTypeName: String?,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrlandProblemType) return false

        if (problemTypeId != other.problemTypeId) return false
        if (problemTypeName != other.problemTypeName) return false

        return true
    }

    /**
     * Null fields hash as 0; for example, both fields null gives 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = problemTypeId?.hashCode() ?: 0
        result = 31 * result + (problemTypeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrlandProblemType(problemTypeId=$problemTypeId, problemTypeName=$problemTypeName)"
    }

}
