/*
 * Holds the chosen date item and a type code, plus helpers that derive date bounds from today's
 * system date and convert them to Date through DateUtil.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

import com.belberio.lib.common.utils.DateUtil
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Date

class DateFilterModel {

  var selectedItem: FilterDateItemModel? = null
  var type: Int? = null
  fun clearFakeData() {
    // Drops only the pending copy; selectedItem itself stays.
    selectedItem?.fakeData = null
  }

  /**
   * 获取当前月份的末尾日期
   */
  fun getCurrentMonthEnd(): Date {
    val currentMonthEnd: LocalDate = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth())

    return DateUtil.toDate(currentMonthEnd)
  }

  /**
   * 获取一年前的日期
   */
  fun getOneYearAgo(): Date {
    // On a leap day this lands on the last day of February a year earlier.
    val oneYearAgoDate: LocalDate = LocalDate.now().plusMonths(-12)
    return DateUtil.toDate(oneYearAgoDate)
  }
}
