package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Money arithmetic in decimal, so sums of amounts don't pick up binary rounding. */
object NumberUtil {

    fun add(a: Double, b: Double): Double = BigDecimal(a.toString()).add(BigDecimal(b.toString())).toDouble()

    /** "12.5" and 12.5 both come out as "12.50". */
    fun formatTwoDecimals(value: Double): String = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** The entered amount in two decimals; text that isn't a number stays as it was. */
    fun formatNumberString(text: String?): String =
        text?.trim()?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: text.orEmpty()
}
