/*
 * Builds a strict java.time formatter from a date pattern and uses it to format and parse
 * LocalDateTime values. The pattern is scanned once: quoted text becomes literals, runs of letters
 * become numeric year, month, day, hour or minute fields, and other characters are copied through.
 * The pattern must contain a year, a month and a day, and hour and minute must appear together or
 * not at all. Parsing goes through toDateTime, which returns midnight when the pattern has no time
 * fields and rejects years outside 1 to 9999.
 */
package com.belberio.lib.common.page.form.card

import java.text.ParsePosition
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.ResolverStyle
import java.time.format.SignStyle.NOT_NEGATIVE
import java.time.temporal.ChronoField.DAY_OF_MONTH
import java.time.temporal.ChronoField.HOUR_OF_DAY
import java.time.temporal.ChronoField.MINUTE_OF_HOUR
import java.time.temporal.ChronoField.MONTH_OF_YEAR
import java.time.temporal.ChronoField.YEAR
import java.time.temporal.TemporalAccessor
import java.util.Locale

@Suppress("PropertyName")
class DateFormatter(pattern: String) {
  /**
   * True when the pattern has H, and by the final check also m, so parsed results carry a time of
   * day.
   */
  val hasTime: Boolean
  private val formatter: DateTimeFormatter

  init {
    var i = 0
    val builder = DateTimeFormatterBuilder().parseStrict()
    val fields = mutableSetOf<Char>()
    while (i < pattern.length) {
      var fieldType = pattern[i++]
      if (fieldType == '\'') {
        // Two quotes in a row outside quoted text give a single quote literal.
        if (i < pattern.length && pattern[i] == '\'') {
          builder.appendLiteral('\'')
          i++
          continue
        }
        var isCloseQuote = false
        val collectPattern = buildString {
          while (i < pattern.length) {
            val c = pattern[i++]
            if (c == '\'') {
              // Inside quotes, a doubled quote is kept as one quote and does not close the text;
              // for example 'o''clock' yields o'clock.
              if (i < pattern.length && pattern[i] == '\'') {
                append('\'')
                i++
              } else {
                isCloseQuote = true
                break
              }
            } else {
              append(c)
            }
          }
        }
        // A quote with no closing partner rejects the pattern.
        if (!isCloseQuote) {
          throwInvalidPattern()
        }
        builder.appendLiteral(collectPattern)
        continue
      }

      if (fieldType in 'A'..'Z' || fieldType in 'a'..'z') {
        var fieldCount = 1
        while (i < pattern.length && pattern[i] == fieldType) {
          fieldCount++
          i++
        }
        // Y, y and u all become a year field and D becomes a day field, so they share one entry in
        // fields and cannot be repeated.
        when (fieldType) {
          'Y', 'y', 'u' -> fieldType = 'y'
          'D' -> fieldType = 'd'
        }
        // Year accepts only 2 or 4 letters and every other field 1 or 2, so "yyy" and "MMM" are
        // rejected.
        if (fieldType !in "yMdHm" // 只能用这些时间字段
          || !fields.add(fieldType) // 每个时间字段最多使用一次
          || when (fieldType) {
            // 最多使用两次或四次y, 非y最多使用两次
            'y' -> fieldCount !in 2..4 || fieldCount == 3
            else -> fieldCount !in 1..2
          }
        ) {
          throwInvalidPattern()
        }
        val field = when (fieldType) {
          'y' -> YEAR
          'M' -> MONTH_OF_YEAR
          'd' -> DAY_OF_MONTH
          'H' -> HOUR_OF_DAY
          else -> MINUTE_OF_HOUR
        }
        when {
          // Two-digit years are read against base 2000, so "24" parses as 2024.
          fieldType == 'y' && fieldCount == 2 -> builder.appendValueReduced(field, 2, 2, 2000)
          // A single letter reads one or two digits, so with "d" both "5" and "05" give day 5.
          fieldCount == 1 -> builder.appendValue(field, 1, 2, NOT_NEGATIVE)
          else -> builder.appendValue(field, fieldCount)
        }
        continue
      }
      // These characters are rejected rather than copied as literals.
      if (fieldType in "[]{}#" || fieldType == '\n' || fieldType == '\r') {
        throwInvalidPattern()
      }
      builder.appendLiteral(fieldType)
    }
    require(fields.containsAll(listOf('y', 'M', 'd')) && 'H' in fields == ('m' in fields)) {
      throwInvalidPattern()
    }
    hasTime = 'H' in fields
    formatter = builder.toFormatter(Locale.ROOT).withResolverStyle(ResolverStyle.STRICT)
  }

  fun format2(value: LocalDateTime): String = formatter.format(value)

  /**
   * Returns null when the text does not match, has text left over, or gives a date that fails the
   * strict resolver or the year check.
   */
  fun parseOrNull(value: String): LocalDateTime? = runCatching {
    formatter.parse(value).toDateTime()
  }.getOrNull()

  /**
   * Parsing starts at index 0 and may stop before the end; the returned Int is the index just
   * after the parsed text.
   */
  fun parseWithPosition(value: String): Pair<LocalDateTime, Int>? {
    return runCatching {
      val position = ParsePosition(0)
      formatter.parse(value, position).toDateTime() to position.index
    }.getOrNull()
  }

  private fun throwInvalidPattern(): Nothing = throw IllegalArgumentException("日期格式须包含年月日，可附加24小时时分")

  fun TemporalAccessor.toDateTime(): LocalDateTime {
    val value = if (hasTime) LocalDateTime.from(this) else LocalDate.from(this).atStartOfDay()
    // A failure here throws, and runCatching in both parse methods turns it into null.
    require(value.year in 1..9999)
    return value
  }
}
