package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

/**
 * 总实体
 */
data class AssetOrderInfo(
    private val chargeOrderInfoList: List<OrderInfo>?,
    private val assetType: Int?,
    private val assetId: String?,
    val assetChargeObjectType: String?,
    private val memo: String?,
) : Serializable
