/*
 * Holds the chosen debts filter values and is serializable so it can travel as an intent extra.
 */
package com.belberio.norvatro.work.dataBoard

import java.io.Serializable

data class DebtsFilterItem(
  val selectedYear: String,
  val selectedYearParam: String,
  val selectedYearMonth: String,
  val selectedYearMonthParam: String,
  val isRawValue: Boolean,
  val examinedCondition: String,
  val chargeObjectType: String
) : Serializable {
  /**
   * "all" becomes "", and any other value passes through unchanged.
   */
  val chargeObjectTypeParam: String
    get() = if (chargeObjectType == "all") "" else chargeObjectType
}
