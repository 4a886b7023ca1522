/*
 * Request body that pairs a clock-in code with the storage object key of an uploaded file; the
 * SerializedName values fix the JSON field names.
 */
package com.belberio.norvatro.work.checkIn

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckInUploadRequest(
    @SerializedName("clockInCode") val clockInCode: String,
    @SerializedName("ossFileId") val ossFileId: String
) : Serializable
