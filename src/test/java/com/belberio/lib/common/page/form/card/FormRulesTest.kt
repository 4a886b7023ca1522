/*
 * Exercises the form rules directly, without screens. It covers a relative date range built from a
 * FormConfig and other fields' values, the month card's range checks, DecimalDigitsInputFilter on
 * a plain EditText, and the classify tag styles.
 */
package com.belberio.lib.common.page.form.card

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.belberio.lib.common.bean.WorkOrderClassifyTagStyle
import com.belberio.lib.common.utils.DecimalDigitsInputFilter
import joy.workorder.form.FormConfig
import joy.workorder.form.FormDateRange
import joy.workorder.form.FormDateRangeParams
import joy.workorder.form.FormExtraInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The rules the form cards rest on: date limits, amount input and the classify tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {

    @Test
    fun relativeDateRangeFollowsItsBaselineField() {
        // A relative range from 3 days before to 7 days after the date held by the field
        // visitDate.
        val config = FormConfig(
            extraInfo = FormExtraInfo(
                format = "yyyy-MM-dd",
                range = FormDateRange("relative", FormDateRangeParams(start = -3, end = 7, baseline = "visitDate")),
            ),
        )
        // With visitDate 2024-05-10 the valid window is 2024-05-07 (10 − 3) to 2024-05-17 (10 +
        // 7).
        val rules = DateRange.create(config, mapOf("visitDate" to "2024-05-10"))

        // A range is written "start - end"; null means no error.
        assertNull(rules.getValidationMessage("2024-05-07 - 2024-05-17", true))
        // Its start, 05-06, is one day before the window opens.
        assertEquals("所选日期不在有效范围内", rules.getValidationMessage("2024-05-06 - 2024-05-10", true))
        // A single date lacks the " - " separator, so it fails as a format error rather than a
        // range error.
        assertEquals("日期格式无效", rules.getValidationMessage("2024-05-08", true))
        // An empty value asks the user to pick a date.
        assertEquals("请选择日期", rules.getValidationMessage("", true))
        // Without the baseline field's value the user must pick that date first.
        assertEquals("请先选择基准日期", runCatching { DateRange.create(config, emptyMap()) }.exceptionOrNull()?.message)
    }

    @Test
    fun nonNaturalMonthCardSpansAtMostOneMonth() {
        // From Jan 31, Feb 28 is accepted as within one month, while the leap day Feb 29 is
        // refused.
        val start = LocalDate.of(2024, 1, 31)
        assertTrue(FormSelectMonthDateCardViewModel.isWithinOneMonth(start, LocalDate.of(2024, 2, 28)))
        assertFalse(FormSelectMonthDateCardViewModel.isWithinOneMonth(start, LocalDate.of(2024, 2, 29)))
        // A start after the end is refused even when the span is short.
        assertFalse(FormSelectMonthDateCardViewModel.isValidRange(LocalDate.of(2024, 3, 2), LocalDate.of(2024, 3, 1)))
    }

    @Test
    fun amountInputKeepsSevenDigitsAndTwoDecimals() {
        val input = EditText(RuntimeEnvironment.getApplication())
        // Arguments 7 and 2: at most seven integer digits and two decimals.
        input.filters = arrayOf(DecimalDigitsInputFilter(7, 2))

        input.setText("1234567")
        input.append("8")
        // The eighth integer digit is refused, leaving the text unchanged.
        assertEquals("1234567", input.text.toString())
        ".125".forEach { input.append(it.toString()) }
        // Of ".125" typed one key at a time, the point and 1 and 2 are taken; 5, a third decimal,
        // is refused.
        assertEquals("1234567.12", input.text.toString())
    }

    @Test
    fun specialClassifiesAreHighlighted() {
        // The first list is expected to be highlighted, the second not; null title parts give
        // OTHER.
        assertTrue(WorkOrderClassifyTagStyle.fromClassifyNames(listOf("投诉建议", "服务态度")).isHighlight)
        assertFalse(WorkOrderClassifyTagStyle.fromClassifyNames(listOf("维修", "水电")).isHighlight)
        assertEquals(WorkOrderClassifyTagStyle.OTHER, WorkOrderClassifyTagStyle.fromTitleParts(null))
    }
}
