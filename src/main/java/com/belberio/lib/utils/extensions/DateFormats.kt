package com.belberio.lib.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

/** The app's date patterns: a day as the forms show it, and a moment as file names carry it. */
object DateFormats {
    val instance: DateFormats get() = this

    val dateFormat: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    val dateTimeFormat: SimpleDateFormat get() = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
}
