/*
 * Checks by calendar date in the default time zone, ignoring time of day, whether startMillis
 * falls on or after the day of endMillis and no more than six calendar months later.
 */
package com.belberio.norvatro.work.decorate

import java.util.Calendar

/**
 * 检验时间戳是否在六个月内
 */
fun isWithinSixMonths(startMillis: Long, endMillis: Long): Boolean {
    val startCal = Calendar.getInstance().apply { timeInMillis = startMillis }
    val endCal = Calendar.getInstance().apply { timeInMillis = endMillis }

    val startYear = startCal.get(Calendar.YEAR)
    val startMonth = startCal.get(Calendar.MONTH)
    val startDay = startCal.get(Calendar.DAY_OF_MONTH)

    val endYear = endCal.get(Calendar.YEAR)
    val endMonth = endCal.get(Calendar.MONTH)
    val endDay = endCal.get(Calendar.DAY_OF_MONTH)

    // 调整 startMonth，让它和 endMonth 在一个年份基准下比较
    val adjustedStartMonth = when (startYear) {
        endYear -> startMonth
        // Start in the following year: end November (10) and start February (1) give 13, a
        // difference of 3.
        endYear + 1 -> startMonth + 12
        else -> return false // 其他年份组合，直接不合法
    }

    val monthDiff = adjustedStartMonth - endMonth
    if (monthDiff < 0 || monthDiff > 6) return false

    if (adjustedStartMonth == endMonth + 6) {
        // 差6个月时，startDay 不能大于 endDay
        return startDay <= endDay
    }

    if (adjustedStartMonth == endMonth) {
        // 同月时，startDay 不能小于 endDay
        return startDay >= endDay
    }
    // Differences of one to five months pass whatever the days are.
    return true
}
