package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON by the serialized names; isChecked has no annotation, so it keeps its
 * own name and defaults false, holding selection state.
 */
@Keep
data class ReceiptModel(
    @SerializedName("assetName")
    val assetName: String?,
    @SerializedName("assetGroupKey")
    val assetGroupKey: String?,
    @SerializedName("periodName")
    val periodName: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("contentColorType")
    val contentColorType: Int,
    @SerializedName("selectEnable")
    val selectEnabled:  Boolean = true,
    @SerializedName("detailList")
    val detailList: List<ReceiptDetailModel>?,
    var isChecked: Boolean = false

)
