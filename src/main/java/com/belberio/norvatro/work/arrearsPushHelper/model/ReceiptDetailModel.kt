/*
 * One receipt line from JSON, holding the item name, amount due, usage and penalty text, color and
 * style codes, and optional meter data.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReceiptDetailModel(
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemNeedPayAmount")
    val itemNeedPayAmount: String?,
    @SerializedName("usageDesc")
    val usageDesc: String?,
    @SerializedName("itemPenaltyAmountDesc")
    val amountDesc: String?,

    @SerializedName("contentColorType")
    val contentColorType: Int,
    @SerializedName("style")
    val style: Int,

    @SerializedName("meterDetail")
    val usageDetail: UsageDetail? = null,

    @SerializedName("summaryMeterList")
    val summaryMeterList: List<SummaryMeter>? = null
) {

    // 汇总表的副标题，按行拼接
    fun getSummaryMeter(): String? {
        // Skips null subtitles and joins the rest with newlines, so "A", null, "B" gives "A\nB". A
        // null list gives null, and an empty list gives an empty string.
        return summaryMeterList?.mapNotNull { it.subtitle }?.joinToString("\n")
    }

}
