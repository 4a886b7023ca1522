/*
 * Input filter that keeps only characters from the classes enabled in a bit-flag mask, and caps
 * the field's total length. Each call drops every inserted character that matches no enabled
 * class. It then trims the kept characters so the text after the edit stays within maxLength; a
 * maxLength of zero or less turns the cap off. Flags combine with bitwise or, e.g. ALLOW_LETTERS
 * or ALLOW_DIGITS gives 6.
 */
package app.input

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * 允许设置的字符提起
 */
class CharClassInputFilter(
    private val allowedFlags: Int,
    private val maxLength: Int,
) : InputFilter {

    /**
     * Each flag is a distinct bit, so filter can test every class on its own in any combination.
     */
    companion object {

        /**
         * 允许中文
         */
        const val ALLOW_CHINESE = 1

        /**
         * 允许英文
         *
         * 包括：a-z、A-Z
         */
        const val ALLOW_LETTERS = 1 shl 1

        /**
         * 允许数字
         *
         * 包括：0-9
         */
        const val ALLOW_DIGITS = 1 shl 2

        /**
         * 半角可见字符
         *
         * 包括：字母、数字以及 !"#$%&'()*+,-./:;<=>?@[\]^_`{|}~ 等半角符号
         */
        const val ALLOW_EXTRA_PRINTABLE = 1 shl 3

        /**
         * 空格字符
         *
         * 仅包括：半角空格
         */
        const val ALLOW_EXTRA_SPACE = 1 shl 4
    }

    private fun isPrintable(ch: Char): Boolean {
        return ch in '!'..'~' // \x21 - \x7E
    }

    private fun isAsciiLetter(ch: Char): Boolean {
        return ch in 'a'..'z' || ch in 'A'..'Z'
    }

    /**
     * Matching is by Unicode block, so besides ideographs this also admits general punctuation and
     * full-width forms; a surrogate half of a supplementary character falls in no listed block and
     * is rejected.
     */
    private fun isCjk(ch: Char): Boolean {
        val ub = Character.UnicodeBlock.of(ch)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                ub === Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    private fun isDigit(ch: Char): Boolean {
        return ch in '0'..'9'
    }

    private fun isSpace(ch: Char): Boolean {
        return ch == ' '
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Length the field keeps once the replaced range from dstart to dend is removed, e.g. 10
        // characters with 3 selected leaves 7.
        val sourceTextLength = dest.length - (dend - dstart)
        // When the field is already full, the whole insertion is rejected by returning an empty
        // string.
        if (maxLength > 0 && sourceTextLength >= maxLength) {
            return ""
        }
        val builder = SpannableStringBuilder()
        for (i in start until end) {
            val ch = source[i]
            var acceptable = false
            // A character passes if any one enabled class accepts it, so the checks only ever set
            // acceptable and never clear it.
            if (allowedFlags and ALLOW_CHINESE == ALLOW_CHINESE && isCjk(ch)) {
                acceptable = true
            }
            if (allowedFlags and ALLOW_LETTERS == ALLOW_LETTERS && isAsciiLetter(ch)) {
                acceptable = true
            }
            if (allowedFlags and ALLOW_DIGITS == ALLOW_DIGITS && isDigit(ch)) {
                acceptable = true
            }
            if (allowedFlags and ALLOW_EXTRA_PRINTABLE == ALLOW_EXTRA_PRINTABLE && isPrintable(ch)) {
                acceptable = true
            }
            if (allowedFlags and ALLOW_EXTRA_SPACE == ALLOW_EXTRA_SPACE && isSpace(ch)) {
                acceptable = true
            }
            if (acceptable) {
                builder.append(ch)
            }
        }
        // Trims the tail so the result fits, e.g. with maxLength 10, 7 remaining and 5 accepted
        // characters, it deletes from index 3 and keeps 3.
        if (maxLength > 0) {
            if (sourceTextLength + builder.length > maxLength) {
                builder.delete(maxLength - sourceTextLength, builder.length)
            }
        }
        // The builder holds only the appended chars, so spans on the source are not carried into
        // the field.
        return builder
    }
}
