/*
 * Holds a clock-in outcome: server fields parse by their SerializedName keys, while the handler
 * fills isRetry, errorMsg and code by copy. Every field has a default, so CheckInResult() is a
 * blank result.
 */
package com.belberio.norvatro.work.checkIn

import com.belberio.lib.common.bean.PlanJobTarget
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckInResult<T : Serializable>(
    @SerializedName("clockInCode") val clockInCode: String = "",
    @SerializedName("qrCodeEventType") val qrCodeEventType: Int = 0,
    @SerializedName("positionName") val positionName: String = "",
    @SerializedName("clockDate") val clockDate: String = "",
    val route: String? = null,
    val extra: T? = null,

    var isRetry: Boolean = false,
    var errorMsg: String = "",
    val code: Int? = null
) : Serializable {

    companion object {
        val empty = CheckInResult<PlanJobTarget>()
    }
}
