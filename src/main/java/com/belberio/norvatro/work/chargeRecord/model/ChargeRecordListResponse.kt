/*
 * One row of the charge record list. Gson maps the JSON keys onto property names that differ from
 * them.
 */
package com.belberio.norvatro.work.chargeRecord.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChargeRecordListResponse(
    @SerializedName("itemName")
    val title: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("assetSubTitle")
    val address: String?,
    @SerializedName("assetTitle")
    val communityName: String?,
    @SerializedName("payTime")
    val date: String?,
    @SerializedName("transId")
    val transId: Long,
)
