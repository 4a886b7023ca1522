/*
 * Builds the allowed window for a date form field from a FormConfig, then checks, clamps, formats
 * and parses the user's choice against it. create reads the date format and an optional range,
 * which is either absolute, with fixed date strings, or relative, with whole-day offsets from
 * today or from another field's value looked up in values. Every problem in the config throws
 * IllegalArgumentException, so a DateRange that exists always has min no later than max and both
 * bounds in years 1 to 9999. A selection is a single date or, when a range is configured, a start
 * and end joined by " - ".
 */
package com.belberio.lib.common.page.form.card

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

import joy.workorder.form.FormConfig

class DateRange private constructor(
    private val isRange: Boolean,
    private val formatter: DateFormatter,
    private val minDate: LocalDateTime?,
    private val maxDate: LocalDateTime?
) {
    companion object {
        /**
         * A null config counts as active whenever supportDateMode is true.
         */
        fun isActive(config: FormConfig?, supportDateMode: Boolean) =
            supportDateMode && config?.visible != false && config?.readOnly != true && config?.disabled != true

        fun firstNonNull(a: Any?, b: Any?, c: Any?): Any? = a ?: b ?: c

        /**
         * today is used only for relative ranges without a baseline, and it can be passed in to
         * make results repeatable.
         */
        fun create(config: FormConfig?, values: Map<String, Any?>, today: LocalDateTime = LocalDateTime.now()): DateRange {
            val dateFormat = config?.extraInfo?.format?.takeIf { it.isNotBlank() }
                ?: throw IllegalArgumentException("未配置日期格式")
            val formatter = DateFormatter(dateFormat)
            val range = config?.extraInfo?.range
            // Accepts any Number holding a whole day count: 3.0 gives 3, 2.5 and a String are
            // rejected, and null means that end of the range stays open.
            fun parseRelativeOffset(value: Any?): Long? {
                if (value == null) return null
                val number = value as? Number ?: throw IllegalArgumentException("相对范围须为整数天偏移")
                val day = number.toDouble()
                require(!day.isInfinite() && !day.isNaN() && day % 1.0 == 0.0 && day > Long.MIN_VALUE.toDouble() && day < Long.MAX_VALUE.toDouble()) { "相对范围须为整数天偏移" }
                return day.toLong()
            }

            // Truncates to the minute when the format has a time part and to midnight otherwise,
            // so 10:15:42 becomes 10:15:00 or 00:00.
            fun LocalDateTime.startOfUnit(): LocalDateTime = if (formatter.hasTime) {
                withSecond(0).withNano(0)
            } else {
                toLocalDate().atStartOfDay()
            }
            val min: LocalDateTime?
            val max: LocalDateTime?
            when (range?.type) {
                null -> {
                    // A range object without a type is an error, while no range at all leaves both
                    // bounds open.
                    require(range == null) { "未配置日期范围类型" }
                    min = null
                    max = null
                }
                "absolute" -> {
                    fun parseAbsoluteDate(value: Any?): LocalDateTime? =
                        when (value) {
                            null -> null
                            is String -> formatter.parseOrNull(value) ?: throw IllegalArgumentException("日期范围格式无效")
                            else -> throw IllegalArgumentException("绝对范围须为日期字符串")
                        }

                    min = parseAbsoluteDate(range?.params?.start)
                    max = parseAbsoluteDate(range?.params?.end)
                }
                "relative" -> {
                    val minOffset = parseRelativeOffset(range?.params?.start)
                    val maxOffset = parseRelativeOffset(range?.params?.end)
                    // Equal offsets are rejected here even though the later min <= max check would
                    // let them through.
                    require(minOffset == null || maxOffset == null || minOffset < maxOffset) { "相对范围start须小于end" }
                    // baseline is a key into values; a blank key is treated as absent, and a
                    // missing or unsupported value asks the user to pick the baseline first.
                    val baseline = range?.params?.baseline?.takeIf { it.isNotBlank() }
                    val baselineDate = if (baseline == null) {
                        today.startOfUnit()
                    } else {
                        when (val value = values[baseline]) {
                            is LocalDate -> value.atStartOfDay()
                            is LocalDateTime -> value.startOfUnit()
                            is Calendar -> value.toInstant().atZone(value.timeZone.toZoneId()).toLocalDateTime()
                                .startOfUnit()
                            is Date -> value.toInstant()
                                .atZone(ZoneId.systemDefault())
                                .toLocalDateTime()
                                .startOfUnit()
                            is String -> formatter.parseOrNull(value) ?: throw IllegalArgumentException("基准日期无效")
                            else -> throw IllegalArgumentException("请先选择基准日期")
                        }
                    }
                    // plusDays reports overflow with a DateTimeException, which is not an
                    // IllegalArgumentException, so it is mapped to one; IllegalArgumentException
                    // itself passes through unchanged.
                    try {
                        min = minOffset?.let(baselineDate::plusDays)
                        max = maxOffset?.let(baselineDate::plusDays)
                    } catch (error: IllegalArgumentException) {
                        throw error
                    } catch (e: Exception) {
                        throw IllegalArgumentException("相对日期范围超出支持范围")
                    }
                }
                else -> throw IllegalArgumentException("不支持的日期范围类型")
            }
            // This catches absolute ranges whose start string is later than the end string.
            require(min == null || max == null || min <= max) { "日期范围开始不能晚于结束" }
            listOfNotNull(min, max).forEach {
                require(it.year in 1..9999) { "日期范围超出支持范围" }
            }
            // isRange reflects only whether a range config exists, and it decides whether
            // selections need a " - " end.
            return DateRange(range != null, formatter, min, max)
        }
    }

    fun clampToRange(date: LocalDateTime): LocalDateTime {
        // The value is truncated to the field's unit, then held inside years 1 to 9999 (the upper
        // bound is 23:59 with time, midnight without), and only then pulled to minDate or maxDate;
        // a value past maxDate becomes maxDate.
        var value = date.let { value ->
            if (getIncludesTime()) value.withSecond(0).withNano(0) else value.toLocalDate().atStartOfDay()
        }.coerceIn(
            LocalDate.of(1, 1, 1).atStartOfDay(),
            LocalDate.of(9999, 12, 31).atTime(
                if (getIncludesTime()) 23 else 0,
                if (getIncludesTime()) 59 else 0
            )
        )
        minDate?.let { min -> if (value < min) value = min }
        maxDate?.let { max -> if (value > max) value = max }
        return value
    }

    fun isInRange(date: LocalDateTime): Boolean {
        if (date.year !in 1..9999) return false
        // Both bounds are inclusive.
        return (minDate == null || date >= minDate) && (maxDate == null || date <= maxDate)
    }

    /**
     * Throws if the selection is invalid; end!! cannot fail because isValidSelection requires an
     * end whenever isRange is true.
     */
    fun format(selection: Selection): String {
        require(isValidSelection(selection)) { "所选日期不在有效范围内" }
        val text = buildString {
            append(formatter.format2(selection.start))
            if (isRange) {
                append(" - ")
                append(formatter.format2(selection.end!!))
            }
        }
        // Round trip check: if the pattern cannot carry every field of the selection, parsing the
        // text back yields a different Selection and format throws.
        require(parseSelection(text) == selection) { "日期格式无法完整表示所选日期" }
        return text
    }

    fun getIncludesTime(): Boolean = formatter.hasTime
    fun getMaxDate(): LocalDateTime? = maxDate
    fun getMinDate(): LocalDateTime? = minDate
    fun isRange(): Boolean = isRange

    /**
     * Returns null for non-strings, blank text, text that does not parse, or leftovers after a
     * single date; it does not check the bounds.
     */
    fun parseSelection(value: Any?): Selection? {
        if (value !is String || value.isBlank()) return null
        // parseWithPosition returns the start date and the index just past it, so the rest can be
        // checked for the " - " separator.
        val (start, startEnd) = formatter.parseWithPosition(value) ?: return null
        val rest = value.substring(startEnd)
        if (!isRange) return if (rest.isEmpty()) Selection(start) else null
        if (!rest.startsWith(" - ")) return null
        val end = formatter.parseOrNull(rest.removePrefix(" - ")) ?: return null
        return Selection(start, end)
    }

    fun isValidSelection(selection: Selection): Boolean {
        if (!isInRange(selection.start)) return false
        if (isRange) {
            val endDate = selection.end
            // An end earlier than the start is rejected; an equal end is allowed.
            if (endDate == null || endDate < selection.start) return false
            if (!isInRange(endDate)) return false
            return true
        }
        return selection.end == null
    }

    /**
     * Blank or null gives the required message only when required, an unparsable value gives the
     * format message, an out-of-range one the range message, and null means valid.
     */
    fun getValidationMessage(value: Any?, required: Boolean): String? {
        if (value == null || (value is String && value.isBlank())) {
            return if (required) "请选择日期" else null
        }
        val selection = parseSelection(value) ?: return "日期格式无效"
        if (!isValidSelection(selection)) return "所选日期不在有效范围内"
        return null
    }

    /**
     * end stays null for single-date fields.
     */
    data class Selection(val start: LocalDateTime, val end: LocalDateTime? = null)
}
