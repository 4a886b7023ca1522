/*
 * Holds one customer row for a selectable list: identity, role, name, contact and photo fields,
 * plus a mutable checked flag for selection. Every constructor argument defaults to null and
 * checked defaults to false, so a row can be built from any subset of fields.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class CustomerListModel(
    //客户ID
    val custId: String? = null,
    //user id
    private val userId: String? = null,
    private val custType: Int? = null,
    val custTypeDesc: String? = null,  //客户角色
    val custName: String? = null,      //客户名字
    val contactInformation: String? = null,
    private val joinTime: String? = null,
    private val phoneType: Int? = null,
    private val phoneTypeDesc: String? = null,
    val custPhoto: String? = null,

    var checked: Boolean = false
) : Serializable {


    /**
     * Compares all eleven properties, the private ones and checked included. Two rows for the same
     * customer are therefore unequal while only one of them is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerListModel) return false

        if (custId != other.custId) return false
        if (userId != other.userId) return false
        if (custType != other.custType) return false
        if (custTypeDesc != other.custTypeDesc) return false
        if (custName != other.custName) return false
        if (contactInformation != other.contactInformation) return false
        if (joinTime != other.joinTime) return false
        if (phoneType != other.phoneType) return false
        if (phoneTypeDesc != other.phoneTypeDesc) return false
        if (custPhoto != other.custPhoto) return false
        if (checked != other.checked) return false

        return true
    }

    /**
     * Mixes the same eleven fields as equals with the usual multiplier of 31, and a null counts as
     * 0. Because checked is a var inside the hash, toggling it while the row is in a HashSet, or
     * is a HashMap key, leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        var result = custId?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (custType?.hashCode() ?: 0)
        result = 31 * result + (custTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (custName?.hashCode() ?: 0)
        result = 31 * result + (contactInformation?.hashCode() ?: 0)
        result = 31 * result + (joinTime?.hashCode() ?: 0)
        result = 31 * result + (phoneType?.hashCode() ?: 0)
        result = 31 * result + (phoneTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (custPhoto?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        return result
    }

    /**
     * Lists all eleven fields by name, the private ones included.
     */
    override fun toString(): String {
        return "CustomerListModel(custId=$custId, userId=$userId, custType=$custType, custTypeDesc=$custTypeDesc, custName=$custName, contactInformation=$contactInformation, joinTime=$joinTime, phoneType=$phoneType, phoneTypeDesc=$phoneTypeDesc, custPhoto=$custPhoto, checked=$checked)"
    }
}
