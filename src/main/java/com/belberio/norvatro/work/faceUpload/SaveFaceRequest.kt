/*
 * Request body for FaceUploadApi.saveFace, naming the person, their type and the stored photo's
 * id. Its properties are private, so callers can only construct it and compare it.
 */
package com.belberio.norvatro.work.faceUpload

import java.io.Serializable

data class SaveFaceRequest(
    private val personId: String?,
    private val personType: Int?,
    private val facePicOssId: String?
): Serializable{
    /**
     * Compares all three fields, with nulls equal only to nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveFaceRequest) return false

        if (personId != other.personId) return false
        if (personType != other.personType) return false
        if (facePicOssId != other.facePicOssId) return false

        return true
    }

    /**
     * Mirrors equals, with each null field adding 0.
     */
    override fun hashCode(): Int {
        var result = personId?.hashCode() ?: 0
        result = 31 * result + (personType?.hashCode() ?: 0)
        result = 31 * result + (facePicOssId?.hashCode() ?: 0)
        return result
    }
}
