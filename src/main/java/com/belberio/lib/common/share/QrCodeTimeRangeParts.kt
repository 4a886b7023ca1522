/*
 * Splits a time range written as two date-times joined by " - " into start and end parts, each
 * parsed on its own by QrCodeTimeParts.parse.
 */
package com.belberio.lib.common.share

data class QrCodeTimeRangeParts(
    val start: QrCodeTimeParts,
    val end: QrCodeTimeParts
) {
    override fun toString(): String =
        "ActivityQrCodeTimeRangeParts(start=$start, end=$end)"

    companion object {
        /**
         * Unlike QrCodeTimeParts.empty, this getter builds a new instance on every access.
         */
        val empty: QrCodeTimeRangeParts
            get() = QrCodeTimeRangeParts(
                start = QrCodeTimeParts.empty,
                end = QrCodeTimeParts.empty
            )

        fun parse(activityTimeRange: String): QrCodeTimeRangeParts {
            // With limit 2, any further " - " stays in the end text, which then fails to parse and
            // leaves only the end side empty.
            val parts = activityTimeRange.split(" - ", limit = 2)
            if (parts.size != 2) {
                return empty
            }

            return QrCodeTimeRangeParts(
                start = QrCodeTimeParts.parse(parts[0]),
                end = QrCodeTimeParts.parse(parts[1])
            )
        }
    }
}
