/*
 * Input filter for a money amount with at most two decimal places and an upper bound. It builds
 * the text the edit would produce. It rejects the insertion by returning an empty string when the
 * inserted part holds anything but digits and dots, when that result is not a valid amount, or in
 * some dot and leading-zero cases. A result above maxValue keeps the replaced text instead.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import java.util.regex.Pattern

class DecimalInputFilter(private val maxValue: Int) : InputFilter {
    private val digitsPattern: Pattern = Pattern.compile("(\\d|\\.)*")
    /**
     * The integer part is 0, or 1 to MAX_DIGITS - 2 digits starting with 1-9 (up to 6 with
     * MAX_DIGITS 8); the fraction allows up to two digits.
     */
    private val amountPattern =
        Pattern.compile("^(([1-9]\\d{0,${MAX_DIGITS - 3}})|(0))(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = source.toString()
        val existText = dest.toString()
        val resultText: CharSequence = dest.replaceRange(dstart, dend, source)

        // An empty source is a deletion, and returning an empty string lets it through unchanged.
        if (TextUtils.isEmpty(sourceText)) return ""
        if (!digitsPattern.matcher(source).matches()) {
            Log.d("CashierInputFilter", "$resultText not matches source")
            return ""
        }
        if (!amountPattern.matcher(resultText).matches()) {
            Log.d("CashierInputFilter", "$resultText not matches result")
            return ""
        }
        if (existText.contains(".")) {
            if ("." == source.toString()) {
                return ""
            }
            // For a plain insertion with no selection, placing the cursor more than two characters
            // after the dot keeps the empty replaced range, so nothing is inserted.
            if (dstart == dend && dend - existText.indexOf(".") > 2) {
                return dest.subSequence(dstart, dend)
            }
        } else {
            if ("." == source.toString() && TextUtils.isEmpty(existText)) {
                return ""
            }
            if ("." != source.toString() && "0" == existText) {
                return ""
            }
        }
        // Compares the resulting text with maxValue; above maxValue the replaced text is kept.
        return if (resultText.toString().toDouble() > maxValue) dest.subSequence(dstart, dend) else sourceText

    }

    companion object {
        private const val MAX_DIGITS = 8
    }

}
