/*
 * Holds one household member's face record as the list and search endpoints return it, and is
 * Serializable so it can be handed between screens as-is. equals and hashCode are written out by
 * hand over all nine properties, including the mutable checked flag. hasFacePicUrl reports whether
 * a photo address is present.
 */
package com.belberio.norvatro.work.faceUpload

import java.io.Serializable

data class CustomerFaceInfo(
    /**
     * 成员ID
     */
    val personId: String?,
    /**
     * 成员姓名
     */
    val personName: String?,
    /*
        成员类型
     */
    val personType: Int?,
    /*
        手机号
     */
    val mobile: String?,
    /*
        面部照片地址
     */
    val facePicUrl: String?,
    /*
        房屋id
     */
    val houseId: String?,
    /**
     * 房屋地址
     */
    val houseAddress: String?,
    /*
        客户身份
     */
    val customerIdentity: String?,
    /**
     * 是否选中
     */
    var checked: Boolean
): Serializable {
    /**
     * Every property takes part, so two records for the same person stop being equal once only
     * their checked flags differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerFaceInfo) return false

        if (personId != other.personId) return false
        if (personName != other.personName) return false
        if (personType != other.personType) return false
        if (mobile != other.mobile) return false
        if (facePicUrl != other.facePicUrl) return false
        if (houseId != other.houseId) return false
        if (houseAddress != other.houseAddress) return false
        if (customerIdentity != other.customerIdentity) return false
        if (checked != other.checked) return false

        return true
    }

    /**
     * Returns false for both null and an empty string, so facePicUrl = "" counts as having no
     * photo.
     */
    fun hasFacePicUrl(): Boolean {
        return !facePicUrl.isNullOrEmpty()
    }

    /**
     * Uses the same fields as equals, with each null adding 0, so equal records always hash alike.
     * Since checked is a var, toggling it changes the hash, and a record already stored in a
     * hash-based set is then no longer found.
     */
    override fun hashCode(): Int {
        var result = personId?.hashCode() ?: 0
        result = 31 * result + (personName?.hashCode() ?: 0)
        result = 31 * result + (personType?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (facePicUrl?.hashCode() ?: 0)
        result = 31 * result + (houseId?.hashCode() ?: 0)
        result = 31 * result + (houseAddress?.hashCode() ?: 0)
        result = 31 * result + (customerIdentity?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        return result
    }
}
