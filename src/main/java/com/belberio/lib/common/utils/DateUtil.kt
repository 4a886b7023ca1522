/*
 * Converts between Date, Calendar, LocalDate, LocalDateTime and epoch millis, always in the system
 * default zone. It formats dates in several fixed patterns, parses dash-style date and date-time
 * strings, and renders a relative timestamp from localized strings. The parsers return null
 * instead of throwing on null or malformed input. The DateUtil object re-exposes a subset of these
 * as static members.
 */
package com.belberio.lib.common.utils

import android.content.res.Resources
import com.belberio.lib.utils.Logger
import app.res.StringIds
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * DateTimeFormatter is immutable, so one shared instance serves every caller; getDateFormatter and
 * parseDate both use this one.
 */
private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val DATE_TIME_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

fun getDateFormatter(): DateTimeFormatter {
    return DATE_FORMATTER
}

/**
 * Each formatter below first maps the Date to its local calendar date in the system zone, so the
 * time of day is dropped. A default pattern is built on every call unless the caller passes one.
 */
fun Date.formatDotDate(
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
): String = dateToLocalDate().format(formatter)

fun Date.formatDashDate(
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
): String = dateToLocalDate().format(formatter)

fun Date.formatCompactDate(
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
): String = dateToLocalDate().format(formatter)

fun Date.formatShortDate(
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yy.MM.dd")
): String = dateToLocalDate().format(formatter)

fun Date.formatYearMonth(
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM")
): String = dateToLocalDate().format(formatter)

fun Date.formatChineseDate(
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
): String = dateToLocalDate().format(formatter)

/**
 * Compares a count of hours with the hour of day (0–23) and is true when the count is smaller; 3
 * hours at 14:xx gives true.
 */
fun Calendar.isBeforeHour(hours: Long): Boolean = hours < get(Calendar.HOUR_OF_DAY)
fun Calendar.isBeforeDayOfYear(days: Long): Boolean = days < get(Calendar.DAY_OF_YEAR)
/**
 * True when hours exceeds the current hour of day by 1 to 23; 20 hours at 05:xx gives 15, so true.
 */
fun Calendar.isInHourWindow(hours: Long): Boolean {
    val hoursDiff = hours - get(Calendar.HOUR_OF_DAY)
    return hoursDiff in 1..23
}

fun LocalDate.toCalendar(): Calendar =
    Calendar.getInstance().also { it.time = this.toDate() }

/**
 * The instant of midnight at the start of this date in the system zone.
 */
fun LocalDate.toDate(): Date =
    Date.from(
        atStartOfDay(java.time.ZoneId.systemDefault())
            .toInstant()
    )

/**
 * Expects the yyyy-MM-dd pattern. A null input yields null without logging, while a parse failure
 * logs its message at debug level and also yields null.
 */
fun parseDate(dateStr: String?): LocalDate? {
    return try {
        if (dateStr != null) {
            LocalDate.parse(dateStr, getDateFormatter())
        } else null
    } catch (e: Exception) {
        Logger.debug("DateUtil", e.message.toString())
        null
    }
}

fun Calendar.calendarToLocalDate(): LocalDate =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.dateToLocalDate(): LocalDate =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Long.millisToLocalDateTime(): LocalDateTime =
    Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

/**
 * Same contract as parseDate, using the yyyy-MM-dd HH:mm:ss pattern.
 */
fun parseDateTime(dateStr: String?): LocalDateTime? {
    return try {
        if (dateStr != null) {
            LocalDateTime.parse(dateStr, DATE_TIME_FORMATTER)
        } else null
    } catch (e: Exception) {
        Logger.debug("DateUtil", e.message.toString())
        null
    }
}

fun formatRelativeTime(millis: Long, res: Resources): String {
    val nowCalendar = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }
    val thenCalendar = Calendar.getInstance().apply {
        timeInMillis = millis
    }
    // Used only for the clock-time and date formatting in the branches below.
    val then = Date(millis)

    // Both times are truncated to whole seconds before subtracting. A future time gives a negative
    // count, which lands in the just-now case.
    val seconds: Long = (nowCalendar.timeInMillis / 1000 - thenCalendar.timeInMillis / 1000)
    if (seconds < 60) return res.getString(StringIds.time_just_now)
    val minutes = seconds / 60
    if (minutes in 1..59) return res.getString(StringIds.time_minutes_ago, minutes)
    // Whole-number divisions: 150 minutes gives 2 hours and 0 days.
    val hours = minutes / 60
    val days = hours / 24
    return when {
        // Shows "today" when the elapsed hours are fewer than the current hour of day, or equal to
        // it on the same day of year. At 14:30, an event 5 hours back gives 5 < 14, so it prints
        // today 09:30.
        nowCalendar.isBeforeHour(hours) ||
            (hours == nowCalendar.get(Calendar.HOUR_OF_DAY).toLong() &&
                thenCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) ->
            res.getString(StringIds.time_today) + " " + SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(then)

        // Shows "yesterday" when the current hour is 1–23 below the elapsed hours, or equal to it
        // on a different day (the same-day equal case was taken above). At 02:00, an event 10
        // hours back gives 10 − 2 = 8.
        nowCalendar.isInHourWindow(hours) ||
            hours == nowCalendar.get(Calendar.HOUR_OF_DAY).toLong() ->
            res.getString(StringIds.time_yesterday) + " " + SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(then)

        // Shows month/day when the elapsed days are fewer than the current day of year, and the
        // full year/month/day otherwise.
        nowCalendar.isBeforeDayOfYear(days) ->
            SimpleDateFormat("MM/dd", Locale.getDefault()).format(then)

        else ->
            SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(then)
    }
}

/**
 * Uses ISO numbering, where weeks start on Monday and week 1 holds the first Thursday, so early
 * January days can fall in week 52 or 53.
 */
fun LocalDate.getWeekOfYear(): Int {
    return get(WeekFields.ISO.weekOfWeekBasedYear())
}

/** The functions above under the name their callers use (DateUtil.toDate(date), DateUtil.dateFormatter …). */
object DateUtil {
    @JvmStatic
    val dateFormatter: DateTimeFormatter get() = getDateFormatter()

    @JvmStatic
    fun toDate(date: LocalDate): Date = date.toDate()

    @JvmStatic
    fun toCalendar(date: LocalDate): Calendar = date.toCalendar()

    @JvmStatic
    fun millisToLocalDateTime(millis: Long): LocalDateTime = millis.millisToLocalDateTime()

    @JvmStatic
    fun dateToLocalDate(date: Date): LocalDate = date.dateToLocalDate()

    @JvmStatic
    fun formatChineseDate(date: Date): String = date.formatChineseDate()

    @JvmStatic
    fun parseDateTimeOrNull(text: String?): LocalDateTime? = parseDateTime(text)

    /**
     * Returns a fresh instance in the default locale on every call.
     */
    @JvmStatic
    fun getFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun formatRelativeTime(millis: Long, res: Resources): String =
        com.belberio.lib.common.utils.formatRelativeTime(millis, res)
}
