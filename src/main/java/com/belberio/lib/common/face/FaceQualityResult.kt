package com.belberio.lib.common.face

/**
 * Whether a face photo may be uploaded, and why not when it may not.
 */
data class FaceQualityResult(
    val isQualified: Boolean,
    val errorCode: ErrorCode? = null,
    val detail: String? = null
) {
    enum class ErrorCode {
        /** 未检测到人脸 */
        PHOTO_NO_FACE,

        /** 多个人脸 */
        PHOTO_MULTI_FACE,

        /** 照片不完整 */
        PHOTO_INCOMPLETE;

        /** The detector's own words when it gave any, else the plain reason for the code. */
        fun describe(detail: String?): String = detail ?: when (this) {
            PHOTO_NO_FACE -> "未检测到人脸"
            PHOTO_MULTI_FACE -> "检测到多个人脸"
            PHOTO_INCOMPLETE -> "照片不完整"
        }
    }

    companion object {
        fun success() = FaceQualityResult(true)

        fun failure(code: ErrorCode, detail: String? = null) = FaceQualityResult(false, code, detail)
    }
}
