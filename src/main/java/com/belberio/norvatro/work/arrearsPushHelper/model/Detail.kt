/*
 * Describes one arrears line with its order, amounts, usage and meter data, mostly kept as strings
 * from JSON. Two derived properties turn the raw text into display values: a combined
 * arrears-plus-penalty total and a bracketed usage label. equals, hashCode and toString cover all
 * fourteen fields. Because of that, they depend on the nested meter objects' own equality and
 * hashing.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.AmountFormatUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Detail : Serializable {
  /**
   * 订单id
   */
  private var orderId: String? = null

  /**
   * 欠费事项Id
   */
  private var itemId: String? = null

  /**
   * 欠费事项名称
   */
  var itemName: String? = null

  /**
   * 欠费类型
   */
  @SerializedName("itemType")
  var itemType: Int = 0

  /**
   * 欠费金额
   */
  private var itemArrearsAmount: String? = null

  /**
   * 欠费滞纳金
   */
  private var itemPenaltyAmount: String? = null

  /**
   * 订单状态
   */
  private var orderStatus: String? = null

  /**
   * 订单状态id
   */
  var orderStatusId: String? = null

  /**
   * 用量
   */
  private var usage: String? = null

  /**
   * 单位
   */
  private var unit: String? = null

  /**
   * 生效日
   */
  private var effectTime: String? = null

  /**
   * 费用描述
   */
  @SerializedName("itemPenaltyAmountDesc")
  var amountDesc: String? = null

  @SerializedName("meterDetail")
  var usageDetail: UsageDetail? = null

  @SerializedName("summaryMeterList")
  var summaryMeterList: List<SummaryMeter>? = null

  /**
   * Computed on each read from the raw strings, so it reflects later changes to either amount.
   */
  val totalArrearsAmount: String?
    get() {
      // Without a parseable arrears amount the total is null, even when a penalty is present.
      val amount = itemArrearsAmount?.toDoubleOrNull() ?: return null
      // A missing or unparsable penalty counts as zero. So arrears "100.5" with penalty "2.5" sums
      // to 103.0, while "100.5" alone gives 100.5.
      val amount2 = itemPenaltyAmount?.toDoubleOrNull() ?: 0.0
      return AmountFormatUtil.formatAmount(amount + amount2)
    }

  val formatUsage: String?
    get() {
      // Empty usage is treated like null, so no bare brackets or lone unit appear.
      return if (usage.isNullOrEmpty()) {
        null
      } else String.format("(%s)", usage + (unit ?: ""))
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Detail) return false

    if (orderId != other.orderId) return false
    if (itemId != other.itemId) return false
    if (itemName != other.itemName) return false
    if (itemArrearsAmount != other.itemArrearsAmount) return false
    if (itemPenaltyAmount != other.itemPenaltyAmount) return false
    if (orderStatus != other.orderStatus) return false
    if (orderStatusId != other.orderStatusId) return false
    if (usage != other.usage) return false
    if (unit != other.unit) return false
    if (effectTime != other.effectTime) return false
    if (amountDesc != other.amountDesc) return false
    if (usageDetail != other.usageDetail) return false
    if (summaryMeterList != other.summaryMeterList) return false
    if (itemType != other.itemType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = orderId?.hashCode() ?: 0
    result = 31 * result + (itemId?.hashCode() ?: 0)
    result = 31 * result + (itemName?.hashCode() ?: 0)
    result = 31 * result + (itemArrearsAmount?.hashCode() ?: 0)
    result = 31 * result + (itemPenaltyAmount?.hashCode() ?: 0)
    result = 31 * result + (orderStatus?.hashCode() ?: 0)
    result = 31 * result + (orderStatusId?.hashCode() ?: 0)
    result = 31 * result + (usage?.hashCode() ?: 0)
    result = 31 * result + (unit?.hashCode() ?: 0)
    result = 31 * result + (effectTime?.hashCode() ?: 0)
    result = 31 * result + (amountDesc?.hashCode() ?: 0)
    result = 31 * result + (usageDetail?.hashCode() ?: 0)
    result = 31 * result + (summaryMeterList?.hashCode() ?: 0)
    // itemType is a non-null Int, so it adds directly instead of through a null check.
    result = 31 * result + itemType
    return result
  }

  override fun toString(): String {
    return "Detail(orderId=$orderId, itemId=$itemId, itemName=$itemName, itemArrearsAmount=$itemArrearsAmount, itemPenaltyAmount=$itemPenaltyAmount, orderStatus=$orderStatus, orderStatusId=$orderStatusId, usage=$usage, unit=$unit, effectTime=$effectTime, amountDesc=$amountDesc, usageDetail=$usageDetail, summaryMeterList=$summaryMeterList, itemType=$itemType)"
  }


}
