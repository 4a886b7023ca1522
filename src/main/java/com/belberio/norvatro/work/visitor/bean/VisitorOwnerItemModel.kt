/*
 * Holds one owner record as a serializable bean. Equality, hashing and toString cover the seven
 * customer fields and leave out the mutable isSelected flag.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

class VisitorOwnerItemModel : Serializable {
    /**
     * 编码id
     */
    var custHouseId: String? = null

    /**
     * 客户id
     */
    lateinit var custId: String

    /**
     * 客户类型
     */
    var custType: Int? = null

    /**
     * 客户姓名
     */
    lateinit var custName: String

    /**
     * 客户头像
     */
    var custPhoto: String? = null

    /**
     * 手机号类型
     */
    var phoneType: Int? = null

    /**
     * 联系方式
     */
    var contactInformation: String? = null

    /**
     * Left out of equals and hashCode, so toggling it never changes whether two records match or
     * which hash bucket they sit in.
     */
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitorOwnerItemModel) return false

        if (custHouseId != other.custHouseId) return false
        // custId and custName are lateinit, so equals, hashCode and toString throw
        // UninitializedPropertyAccessException if either is read before it is set.
        if (custId != other.custId) return false
        if (custType != other.custType) return false
        if (custName != other.custName) return false
        if (custPhoto != other.custPhoto) return false
        if (phoneType != other.phoneType) return false
        return contactInformation == other.contactInformation
    }

    override fun hashCode(): Int {
        var result = custHouseId?.hashCode() ?: 0
        result = 31 * result + custId.hashCode()
        // The nullable Int adds its own value, or 0 for null; for example, custType 2 adds 2 after
        // the running result is multiplied by 31.
        result = 31 * result + (custType ?: 0)
        result = 31 * result + custName.hashCode()
        result = 31 * result + (custPhoto?.hashCode() ?: 0)
        result = 31 * result + (phoneType ?: 0)
        result = 31 * result + (contactInformation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VisitorOwnerItemModel(custHouseId=$custHouseId, custId=$custId, custType=$custType, custName=$custName, custPhoto=$custPhoto, phoneType=$phoneType, contactInformation=$contactInformation)"
    }
}
