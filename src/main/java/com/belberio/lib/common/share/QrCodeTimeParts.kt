/*
 * Splits a date-time string in the form year-month-day hours:minutes:seconds into three display
 * strings: the year, the month and day joined by a dot, and the hours and minutes after a literal
 * " / " prefix, with seconds dropped. A string that is blank, malformed or outside that exact
 * pattern yields one shared instance whose three parts are all empty, so callers never need to
 * handle a parse exception.
 */
package com.belberio.lib.common.share

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class QrCodeTimeParts(
    val year: String,
    val date: String,
    val time: String
) {
    override fun toString(): String =
        "ActivityQrCodeTimeParts(year=$year, date=$date, time=$time)"

    companion object {
        private val EMPTY: QrCodeTimeParts =
            QrCodeTimeParts("", "", "")
        private val FULL_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val DATE_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern("MM.dd")
        private val TIME_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern(" / HH:mm")

        fun parse(value: String): QrCodeTimeParts {
            // Input is trimmed first, so surrounding spaces are accepted; any parse failure is
            // caught and mapped to the empty instance.
            val dateTime = runCatching {
                LocalDateTime.parse(value.trim(), FULL_FORMATTER)
            }.getOrNull() ?: return empty

            return QrCodeTimeParts(
                year = dateTime.year.toString(),
                date = dateTime.format(DATE_FORMATTER),
                time = dateTime.format(TIME_FORMATTER)
            )
        }

        val empty: QrCodeTimeParts
            get() = EMPTY
    }
}
