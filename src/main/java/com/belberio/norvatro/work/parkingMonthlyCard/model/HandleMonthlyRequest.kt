/*
 * Request payload for opening a monthly parking card, carrying the park, the chosen product, the
 * open type and mode, the validity window, the space and the amount; every field is nullable and
 * defaults to null, so callers set only what they have.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import com.belberio.lib.common.bean.monthlycard.ProductItem

import java.io.Serializable

data class HandleMonthlyRequest(
    val recordId: String? = null,
    val openCardType: Int? = null, // 开卡类型
    val parkId: String? = null, // 车场id
    val parkName: String? = null, // 车场名称
    val parkingProductInfo: ProductItem? = null, // 停车月卡产品
    val openMode: Int? = null, //  开卡方式
    val startTime: String? = null,  // 起计时间
    val endTime: String? = null, // 到期时间
    val parkSpaceId: String? = null,
    val parkSpaceNo: String? = null,
    val amount: Double? = null, // 月卡产品金额
) : Serializable
