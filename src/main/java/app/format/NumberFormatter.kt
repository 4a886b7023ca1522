/*
 * Renders doubles in the default locale with no grouping and at most two fraction digits.
 */
package app.format

import java.text.NumberFormat

class NumberFormatter() {
    companion object {

        fun formatRounded(value: Double): String {
            val formatter = NumberFormat.getInstance()
            formatter.isGroupingUsed = false
            formatter.maximumFractionDigits = 2
            return formatter.format(value)
        }

        fun formatNumericString(num: String): String {
            // Non-numeric text returns an empty string instead of throwing.
            val numericVal = num.toDoubleOrNull() ?: return ""
            return formatRounded(numericVal)
        }
    }
}
