/*
 * Describes one customer's face-upload status: who they are, their identity in the house, whether
 * an image was uploaded and that image's id. It is Serializable and compares by all five fields.
 */
package com.belberio.norvatro.work.faceUpload.model

import java.io.Serializable

data class FaceInfoResp(
    val customerId: String?,
    //姓名
    val customerName: String?,
    //身份
    val houseIdentity: String?,
    //图片上传状态
    val imageUploaded: Int?,
    //图片ID
    val imageFileId: String?
): Serializable {
    /**
     * Field-by-field equality, so records for the same customer with a different imageUploaded
     * value or image id are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceInfoResp) return false

        if (customerId != other.customerId) return false
        if (customerName != other.customerName) return false
        if (houseIdentity != other.houseIdentity) return false
        if (imageUploaded != other.imageUploaded) return false
        if (imageFileId != other.imageFileId) return false

        return true
    }

    /**
     * Combines the same five fields as equals, multiplying by 31 at each step and treating null as
     * 0.
     */
    override fun hashCode(): Int {
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (houseIdentity?.hashCode() ?: 0)
        result = 31 * result + (imageUploaded?.hashCode() ?: 0)
        result = 31 * result + (imageFileId?.hashCode() ?: 0)
        return result
    }
}
