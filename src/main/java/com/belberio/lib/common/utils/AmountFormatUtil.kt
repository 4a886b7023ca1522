/*
 * Formats a double with comma-grouped thousands and exactly two decimals, so 1234.5 gives
 * "1,234.50"; the object exposes it statically.
 */
package com.belberio.lib.common.utils

import java.text.DecimalFormat

/**
 * 三位格式化输出
 */
fun formatAmount(number: Double): String {
    val df = DecimalFormat()
    df.applyPattern("###,##0.00")
    return df.format(number)
}

object AmountFormatUtil {
    @JvmStatic
    fun formatAmount(number: Double): String = com.belberio.lib.common.utils.formatAmount(number)
}
