package com.belberio.lib.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit through only while the whole text stays a number of at most [integerDigits] digits
 * before the point and [decimalDigits] after it, e.g. (7, 2) takes "1234567.89" but not "12345678".
 */
class DecimalDigitsInputFilter(integerDigits: Int, decimalDigits: Int) : InputFilter {
    private val pattern = Regex("^\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        // null keeps the edit as typed; "" drops it.
        return if (pattern.matches(result)) null else ""
    }
}
