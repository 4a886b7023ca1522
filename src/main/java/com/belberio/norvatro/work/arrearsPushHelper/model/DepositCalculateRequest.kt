package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.annotation.Keep

/**
 * 计算可抵扣金额、抵扣点数 请求体.
 */
@Keep
data class DepositCalculateRequest(
  val communityId: String?,
  val chargeItemAmountList: List<ChargeAmountItem?>?,
  val assetId: String?,
  val assetType: Int?,
  val month: Int?,
  val chargeObjectType: String?,
  val needArrearsMoney: Boolean,
)
