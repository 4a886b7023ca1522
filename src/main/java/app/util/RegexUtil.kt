package app.util

object RegexUtil {
    /** Whether the pattern is found in the text (a rule may anchor itself with ^ and $). */
    fun matchesRegex(pattern: String, text: String, caseSensitive: Boolean): Boolean =
        Regex(pattern, if (caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE)).containsMatchIn(text)

    /** An 11-digit phone number with its middle four digits masked, as 138****0001. */
    fun formatPhone(phone: String?): String =
        phone?.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2") ?: ""
}
