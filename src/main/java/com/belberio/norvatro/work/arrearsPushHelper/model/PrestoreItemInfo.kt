/*
 * Lists one asset's prestore charge items, split into single and grouped items, with asset
 * identity and receipt fields; only remark and canRemark can be reassigned.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

data class PrestoreItemInfo(
    val specialPrestoreList: List<PrestoreSingleModel>? = null, // 单独收费项
    val groupPrestoreChargeItemVOList: List<PrestoreCombineModel>? = null, // 组合收费项
    val assetType: Int = 0, // 房屋类型
    val assetId: String? = null, // 房屋ID
    val assetName: String? = null, // 房屋名称
    val subTitle: String? = null, // 房屋树名称
    val assetChargeObjectType: String? = null, // 对象类型
    var remark: ReceiptRemark? = null, // 收据抬头
    var canRemark: Boolean? = null // 收据备注
) : Serializable
