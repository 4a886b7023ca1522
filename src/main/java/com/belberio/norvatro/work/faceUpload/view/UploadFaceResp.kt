/*
 * Gson maps the reply's JSON "result" field to isSuccess; isSuccess defaults to false, and message
 * and tips default to null.
 */
package com.belberio.norvatro.work.faceUpload.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadFaceResp(
    @SerializedName("result")
    val isSuccess: Boolean = false,
    val message: String? = null,
    val tips: String? = null
): Serializable
