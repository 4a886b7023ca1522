/*
 * Holds one contract's data plus a checked flag for selection state. Only id, contractNo and
 * contractName can be read outside the class, and checked is the only field settable from outside.
 */
package com.belberio.norvatro.task.api.bean

import java.io.Serializable

class ContractInfo : Serializable {
    /**
     * ID
     */
    var id: String? = null
        private set
    private var communityId: String? = null
    var contractNo: String? = null
        private set
    private var signTime: String? = null
    private var contractBeginTime: String? = null
    private var contractEndTime: String? = null
    private var signStatus = 0
    var contractName: String? = null
        private set
    private var contractType = 0

    /**
     * checked takes part in equals and hashCode, so toggling it on an instance held in a HashSet
     * or used as a HashMap key makes later lookups miss it.
     */
    var checked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractInfo) return false

        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (contractNo != other.contractNo) return false
        if (signTime != other.signTime) return false
        if (contractBeginTime != other.contractBeginTime) return false
        if (contractEndTime != other.contractEndTime) return false
        if (signStatus != other.signStatus) return false
        if (contractName != other.contractName) return false
        if (contractType != other.contractType) return false
        if (checked != other.checked) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same fields equals compares, in the same order. Null
     * strings count as 0, and the two Int fields are added directly.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0;
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (contractNo?.hashCode() ?: 0)
        result = 31 * result + (signTime?.hashCode() ?: 0)
        result = 31 * result + (contractBeginTime?.hashCode() ?: 0)
        result = 31 * result + (contractEndTime?.hashCode() ?: 0)
        result = 31 * result + signStatus
        result = 31 * result + (contractName?.hashCode() ?: 0)
        result = 31 * result + contractType
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContractInfo(id=$id, communityId=$communityId, contractNo=$contractNo, signTime=$signTime, contractBeginTime=$contractBeginTime, contractEndTime=$contractEndTime, signStatus=$signStatus, contractName=$contractName, contractType=$contractType, checked=$checked)"
    }

}
