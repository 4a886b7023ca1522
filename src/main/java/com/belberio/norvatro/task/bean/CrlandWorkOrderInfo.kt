/*
 * Holds one work order's position, problem type, transfer time and handling values, plus two
 * nested CrlandOrderInfo records for completion and transfer and a required list of strings.
 * Equality, hashing and toString all cover the same ten properties, so two copies with equal
 * content match. getOrderSys reads a type from one nested record, and hasAnyInfo tests four text
 * fields.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class CrlandWorkOrderInfo : Serializable {
    var crlandWorkOrderId: String? = null
    var positionId: String? = null
    var positionName: String? = null
    var problemTypeId: String? = null
    var problemTypeName: String? = null
    var transferTime: String? = null
    var handleSys: Int? = null
    var complete: CrlandOrderInfo? = null
    var transfer: CrlandOrderInfo? = null

    var required: MutableList<String>? = null

    /**
     * Picks complete when isComplete is true and transfer otherwise; it yields null if the picked
     * record or its crlandWorkOrderType is null.
     */
    fun getOrderSys(isComplete: Boolean): Int? {
        return if (isComplete) complete?.crlandWorkOrderType else transfer?.crlandWorkOrderType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrlandWorkOrderInfo) return false

        if (crlandWorkOrderId != other.crlandWorkOrderId) return false
        if (positionId != other.positionId) return false
        if (positionName != other.positionName) return false
        if (problemTypeId != other.problemTypeId) return false
        if (problemTypeName != other.problemTypeName) return false
        if (transferTime != other.transferTime) return false
        if (handleSys != other.handleSys) return false
        if (complete != other.complete) return false
        if (transfer != other.transfer) return false
        // List equality compares element by element in order, so the same strings in another order
        // make the objects unequal.
        if (required != other.required) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property adds 0 before the next multiply by 31, which keeps the hash
        // consistent with equals over the same ten properties.
        var result = crlandWorkOrderId?.hashCode() ?: 0
        result = 31 * result + (positionId?.hashCode() ?: 0)
        result = 31 * result + (positionName?.hashCode() ?: 0)
        result = 31 * result + (problemTypeId?.hashCode() ?: 0)
        result = 31 * result + (problemTypeName?.hashCode() ?: 0)
        result = 31 * result + (transferTime?.hashCode() ?: 0)
        result = 31 * result + (handleSys?.hashCode() ?: 0)
        result = 31 * result + (complete?.hashCode() ?: 0)
        result = 31 * result + (transfer?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrlandWorkOrderInfo(crlandWorkOrderId=$crlandWorkOrderId, positionId=$positionId, " +
                "positionName=$positionName, problemTypeId=$problemTypeId, problemTypeName=$problemTypeName, " +
                "transferTime=$transferTime, handleSys=$handleSys, complete=$complete, transfer=$transfer, " +
                "required=$required)"
    }

    // 是否填写了任何字段
    fun hasAnyInfo(): Boolean {
        // Only these four fields are checked, so an object with just positionId and problemTypeId
        // set returns false, and any one non-empty field among the four gives true.
        return !crlandWorkOrderId.isNullOrEmpty()
                || !positionName.isNullOrEmpty()
                || !problemTypeName.isNullOrEmpty()
                || !transferTime.isNullOrEmpty()
    }
}
