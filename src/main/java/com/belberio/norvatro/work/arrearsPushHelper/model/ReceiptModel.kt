/*
 * Gson-mapped record for one listed entry: asset and period text, an amount kept as a string, a
 * colour type, a selectable flag and nested detail rows.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReceiptModel(
    @SerializedName("assetName")
    val assetName: String? = null,
    @SerializedName("assetGroupKey")
    val assetGroupKey: String? = null,
    @SerializedName("periodName")
    val periodName: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("contentColorType")
    val contentColorType: Int = 0,
    @SerializedName("selectEnable")
    val selectEnabled:  Boolean = true,
    @SerializedName("detailList")
    val detailList: List<ReceiptDetailModel>? = null,
    var isChecked: Boolean = false

)
