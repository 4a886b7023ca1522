/*
 * Holds an optional house code and an optional validation flag, and can report whether the code is
 * missing.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

class CrlandHouseInfo : Serializable {
    private var crlandHouseCode: String? =null/* 房屋编号 */
    private var isValidateDate: Boolean? =null

    /**
     * Returns true for both a null code and an empty string, so callers don't need to tell the two
     * apart.
     */
    fun isCrlandHouseCodeEmpty(): Boolean = crlandHouseCode.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrlandHouseInfo) return false
        if (crlandHouseCode != other.crlandHouseCode) return false
        if (isValidateDate != other.isValidateDate) return false
        return true
    }

    /**
     * Follows equals by hashing both fields and using 0 for null.
     */
    override fun hashCode(): Int {
        var result = crlandHouseCode?.hashCode() ?: 0
        result = 31 * result + (isValidateDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CrlandHouseInfo(crlandHouseCode=$crlandHouseCode, isValidateDate=$isValidateDate)"
}
