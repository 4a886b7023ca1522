package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

/**
 *  欠费费项请求参数
 */
data class ArrearsChargeTypeRequest(
    /* 小区ID */
    val communityId: String?,
    /* 客户ID */
    val customerId: String?,
    /* 资产列表 */
    val assetList: List<ReceiptAssetModel>?,
) : Serializable
