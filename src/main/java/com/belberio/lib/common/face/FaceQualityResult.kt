package com.belberio.lib.common.face

/**
 * Whether a face photo may be uploaded, and why not when it may not.
 */
data class FaceQualityResult(
    val isQualified: Boolean,
    val errorCode: ErrorCode? = null
) {
    enum class ErrorCode {
        /** 未检测到人脸 */
        PHOTO_NO_FACE,

        /** 多个人脸 */
        PHOTO_MULTI_FACE,

        /** 照片不完整 */
        PHOTO_INCOMPLETE,
    }

    companion object {
        fun success() = FaceQualityResult(true)

        fun failure(code: ErrorCode) = FaceQualityResult(false, code)
    }
}
