/*
 * Holds the body of the clock-in call: Gson sends each private field under its SerializedName key,
 * with the coordinates as strings and the step count as a Long.
 */
package com.belberio.norvatro.work.checkIn

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckInRequest(
    /**
     * 二维码标识
     */
    @SerializedName("spaceId")
    private val spaceId: String,
    @SerializedName("stepCnt")
    private val stepCnt: Long,
    @SerializedName("longitude")
    private val longitude: String,
    @SerializedName("latitude")
    private val latitude: String
) : Serializable {
}
