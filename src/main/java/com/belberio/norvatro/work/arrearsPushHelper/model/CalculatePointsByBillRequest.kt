/*
 * Bundles a community's asset bills for a points calculation; when not given, pointsMoney defaults
 * to "0", equityAccount to null and queryAssetDetail to false.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CalculatePointsByBillRequest(
    val communityId: String?,
    val assetBillList: List<AssetBill>?,
    val pointsMoney: String = "0",
    val equityAccount: String? = null,
    val queryAssetDetail: Boolean = false,
) : Serializable
