/*
 * Holds one asset's bill details for CalculatePointsByBillRequest.assetBillList; every field,
 * including the list, may be null.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AssetBill(
    val assetId: String?,
    val paymentAssetId: String?,
    val billDetailList: List<AssetBillDetail>?,
    val chargeObjectType: String?,
) : Serializable
