/*
 * Carries the text shown on an activity QR code page. The start and end year, date and time are
 * worked out from the single activityTimeRange string through QrCodeTimeRangeParts.parse.
 */
package com.belberio.lib.common.share

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ActivityQrCodePageData(
    val title: String,
    val address: String,
    val activityTimeRange: String,
    val qrCode: String
) : Serializable {
    /**
     * This has no backing field, so every read of the six getters below parses the string again.
     */
    private val activityTimeRangeParts
        get() = QrCodeTimeRangeParts.parse(activityTimeRange)
    
    val startYear
        get() = activityTimeRangeParts.start.year
    val startDate
        get() = activityTimeRangeParts.start.date
    val startTime
        get() = activityTimeRangeParts.start.time

    val endYear
        get() = activityTimeRangeParts.end.year
    val endDate
        get() = activityTimeRangeParts.end.date
    val endTime
        get() = activityTimeRangeParts.end.time
}
