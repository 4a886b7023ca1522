/*
 * Holds three optional tip texts parsed by Gson; receiptTips is read from the JSON key assetName.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArrearsTipsModel(
    @SerializedName("arrearsTips") val arrearsTips: String? = null,
    @SerializedName("assetName") val receiptTips: String? = null,
    @SerializedName("usageTips") val usageTips: String? = null
)
