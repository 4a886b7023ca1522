/*
 * Holds one prepaid deposit entry as serialized fields and turns its available balance into
 * display text. Equality, hashing and the string form all cover the same seven fields, including
 * the private amounts. As a result, two entries match only when every field matches.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.AmountFormatUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DepositDetail : Serializable {
  /**
   * 预存事项Id
   */
  var predepositItemId: String? = null

  /**
   * 预存事项名称
   */
  var predepositItemName: String? = null

  /**
   * 交易金额
   */
  private var depositMoney: String? = null

  /**
   * 可用余额
   */
  private var availableBalance: String? = null

  /**
   * 缴费日期
   */
  @SerializedName("paymentTime")
  var dateDesc: String? = null

  /**
   * 资产交易Id
   */
  var assetTransactionId: String? = null

  /**
   * 预存账户ID
   */
  var predepositAccountId: String? = null

  val formatAvailableBalance: String?
    get() {
      // Missing or non-numeric balance text yields null rather than a formatted zero.
      val money = availableBalance?.toDoubleOrNull() ?: return null
      // The parsed value goes through AmountFormatUtil and gets a ￥ prefix, so "12.5" becomes ￥
      // followed by that formatter's output for 12.5.
      return String.format("￥%s", AmountFormatUtil.formatAmount(money))
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepositDetail) return false

    if (predepositItemId != other.predepositItemId) return false
    if (predepositItemName != other.predepositItemName) return false
    if (depositMoney != other.depositMoney) return false
    if (availableBalance != other.availableBalance) return false
    if (dateDesc != other.dateDesc) return false
    if (assetTransactionId != other.assetTransactionId) return false
    if (predepositAccountId != other.predepositAccountId) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, counting nulls as 0. It uses the
   * same fields that equals compares, so equal entries hash alike.
   */
  override fun hashCode(): Int {
    var result = predepositItemId?.hashCode() ?: 0
    result = 31 * result + (predepositItemName?.hashCode() ?: 0)
    result = 31 * result + (depositMoney?.hashCode() ?: 0)
    result = 31 * result + (availableBalance?.hashCode() ?: 0)
    result = 31 * result + (dateDesc?.hashCode() ?: 0)
    result = 31 * result + (assetTransactionId?.hashCode() ?: 0)
    result = 31 * result + (predepositAccountId?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints the private amounts too, so logs show the raw strings as received.
   */
  override fun toString(): String {
    return "DepositDetail(predepositItemId=$predepositItemId, predepositItemName=$predepositItemName, depositMoney=$depositMoney, availableBalance=$availableBalance, dateDesc=$dateDesc, assetTransactionId=$assetTransactionId, predepositAccountId=$predepositAccountId)"
  }
}
