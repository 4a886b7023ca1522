/*
 * Carries one arrears reminder record for a house. It covers the customer and their phone, the
 * notice time and types, the job, the creating user, the reminder content and a list of annex
 * items. All eighteen properties have private setters that no member uses, so Kotlin callers can
 * only read them. equals, hashCode and toString each visit the fields in the same declared order.
 * A field added to one of them should be added to all three, so that equal records keep hashing
 * alike.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class ArrearsHouseInfoModel : Serializable {
    var houseId: String? = null
        private set
    var custId: String? = null
        private set
    /**
     * This is the only non-null number here, and it defaults to 0 rather than null.
     */
    var custType: Int = 0
        private set
    var custTypeDesc: String? = null
        private set
    var custName: String? = null
        private set
    var phoneType: String? = null
        private set
    var phoneTypeDesc: String? = null
        private set
    var custPhone: String? = null
        private set
    var noticeTime: String? = null
        private set
    var remindTypeDesc: String? = null
        private set
    /**
     * Unlike custType, this one is nullable, so equals can tell null apart from 0.
     */
    var jobType: Int? = null
        private set
    var jobTypeName: String? = null
        private set
    var createUser: String? = null
        private set
    var createUserName: String? = null
        private set
    var remindContentDesc: String? = null
        private set
    var noticeTypes: String? = null
        private set
    var noticeTypeNames: String? = null
        private set
    var annexList: List<AnnexListItems>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrearsHouseInfoModel) return false

        if (houseId != other.houseId) return false
        if (custId != other.custId) return false
        if (custType != other.custType) return false
        if (custTypeDesc != other.custTypeDesc) return false
        if (custName != other.custName) return false
        if (phoneType != other.phoneType) return false
        if (phoneTypeDesc != other.phoneTypeDesc) return false
        if (custPhone != other.custPhone) return false
        if (noticeTime != other.noticeTime) return false
        if (remindTypeDesc != other.remindTypeDesc) return false
        if (jobType != other.jobType) return false
        if (jobTypeName != other.jobTypeName) return false
        if (createUser != other.createUser) return false
        if (createUserName != other.createUserName) return false
        if (remindContentDesc != other.remindContentDesc) return false
        if (noticeTypes != other.noticeTypes) return false
        if (noticeTypeNames != other.noticeTypeNames) return false
        // List equality compares element by element in order, so the same annexes in a different
        // order make two records unequal.
        if (annexList != other.annexList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = houseId?.hashCode() ?: 0
        result = 31 * result + (custId?.hashCode() ?: 0)
        // custType is added as its raw value. Take a record whose only non-default field is
        // custType = 1: the running result is 1 here, and it is then multiplied by 31 once for
        // each of the 15 later fields, wrapping on overflow.
        result = 31 * result + custType
        result = 31 * result + (custTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (custName?.hashCode() ?: 0)
        result = 31 * result + (phoneType?.hashCode() ?: 0)
        result = 31 * result + (phoneTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (custPhone?.hashCode() ?: 0)
        result = 31 * result + (noticeTime?.hashCode() ?: 0)
        result = 31 * result + (remindTypeDesc?.hashCode() ?: 0)
        // A null jobType contributes 0, the same as jobType = 0, so two such records share a hash
        // even though equals tells them apart.
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (jobTypeName?.hashCode() ?: 0)
        result = 31 * result + (createUser?.hashCode() ?: 0)
        result = 31 * result + (createUserName?.hashCode() ?: 0)
        result = 31 * result + (remindContentDesc?.hashCode() ?: 0)
        result = 31 * result + (noticeTypes?.hashCode() ?: 0)
        result = 31 * result + (noticeTypeNames?.hashCode() ?: 0)
        result = 31 * result + (annexList?.hashCode() ?: 0)
        return result
    }

    /**
     * The string includes custName and custPhone verbatim, so anything that logs this object also
     * logs them.
     */
    override fun toString(): String {
        return "ArrearsHouseInfoModel(" +
                "houseId=$houseId, " +
                "custId=$custId, " +
                "custType=$custType, " +
                "custTypeDesc=$custTypeDesc, " +
                "custName=$custName, " +
                "phoneType=$phoneType, " +
                "phoneTypeDesc=$phoneTypeDesc, " +
                "custPhone=$custPhone, " +
                "noticeTime=$noticeTime, " +
                "remindTypeDesc=$remindTypeDesc, " +
                "jobType=$jobType, " +
                "jobTypeName=$jobTypeName, " +
                "createUser=$createUser, " +
                "createUserName=$createUserName, " +
                "remindContentDesc=$remindContentDesc, " +
                "noticeTypes=$noticeTypes, " +
                "noticeTypeNames=$noticeTypeNames, " +
                "annexList=$annexList" +
                ")"
    }
}
