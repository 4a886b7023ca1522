/*
 * Wraps deposit totals and the per-item DepositDetail list, and formats the available total for
 * display. equals and hashCode cover both totals and the list, and rely on DepositDetail's own
 * equality for the entries.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import com.belberio.lib.common.utils.AmountFormatUtil
import java.io.Serializable

class DepositInfo : Serializable {
  /**
   * 总预存
   */
  private var totalDepositMoney: String? = null

  /**
   * 总可用预存
   */
  private var totalAvailableBalance: String? = null

  /**
   * 详细预存列表
   */
  var depositItems: List<DepositDetail>? = null

  val formatTotalAvailableBalance: String?
    get() {
      // A null or unparsable total gives null, not a formatted zero.
      val money = totalAvailableBalance?.toDoubleOrNull() ?: return null
      // Uses the same ￥-prefixed formatting as DepositDetail's balance.
      return String.format("￥%s", AmountFormatUtil.formatAmount(money))
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepositInfo) return false

    if (totalDepositMoney != other.totalDepositMoney) return false
    if (totalAvailableBalance != other.totalAvailableBalance) return false
    if (depositItems != other.depositItems) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalDepositMoney?.hashCode() ?: 0
    result = 31 * result + (totalAvailableBalance?.hashCode() ?: 0)
    // A null list and an empty list hash differently, because only null counts as 0.
    result = 31 * result + (depositItems?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DepositInfo(totalDepositMoney=$totalDepositMoney, totalAvailableBalance=$totalAvailableBalance, depositItems=$depositItems)"
  }
}
