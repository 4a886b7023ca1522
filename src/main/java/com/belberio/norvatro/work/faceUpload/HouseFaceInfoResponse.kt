/*
 * Carries the result of fetchHouseFaceInfo: the community and house address, the owner's face
 * record and the residents' records, plus a face-detection switch. equals and hashCode are
 * hand-written over all five properties.
 */
package com.belberio.norvatro.work.faceUpload

import java.io.Serializable

/**
 * faceDetectSwitch defaults to 0 only when this constructor is called from Kotlin without that
 * argument.
 */
data class HouseFaceInfoResponse(
    /**
     * 小区名称
     */
    val communityName: String?,
    /**
     * 房屋地址
     */
    val houseAddress: String?,
    /**
     * 房主信息
     */
    val customerFaceInfo: CustomerFaceInfo?,
    /**
     * 居住人列表
     */
    val memberFaceInfoList: List<CustomerFaceInfo>?,
    //人脸验证开关
    val faceDetectSwitch: Int? = 0
): Serializable {

    /**
     * memberFaceInfoList is compared with List equality, element by element in order, so the same
     * members in another order, or with different checked flags, make two responses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseFaceInfoResponse) return false

        if (communityName != other.communityName) return false
        if (houseAddress != other.houseAddress) return false
        if (customerFaceInfo != other.customerFaceInfo) return false
        if (memberFaceInfoList != other.memberFaceInfoList) return false
        if (faceDetectSwitch != other.faceDetectSwitch) return false

        return true
    }

    /**
     * A null property adds 0, just as an Integer 0 does, so faceDetectSwitch = null and
     * faceDetectSwitch = 0 give the same hash even though equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = communityName?.hashCode() ?: 0
        result = 31 * result + (houseAddress?.hashCode() ?: 0)
        result = 31 * result + (customerFaceInfo?.hashCode() ?: 0)
        result = 31 * result + (memberFaceInfoList?.hashCode() ?: 0)
        result = 31 * result + (faceDetectSwitch?.hashCode() ?: 0)
        return result
    }
}
