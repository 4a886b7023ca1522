/*
 * Holds the observable state of a date-range picker and stores the chosen start and end dates in
 * the extras map of the selected date menu item, so that the model keeps the chosen dates.
 * applyMenu binds that map and should run before dates are set; until then, writes go to a private
 * map. PlaceholderDate means "no date" both when reading and when writing.
 */
package com.belberio.lib.common.filter.topMenu.menus

import androidx.databinding.ObservableField
import com.andrewjapar.rangedatepicker.CalendarPicker
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.utils.formatDotDate
import java.util.Date

class DateRangeState {
    /**
     * Replaced in applyMenu by the same map instance the menu model holds, so later writes change
     * the model.
     */
    private var extras = HashMap<String, Any>()

    val checked = ObservableField(false)
    val startText = ObservableField("选择日期")
    val endText = ObservableField("")

    val endTime: Date
        get() = (extras["endTime"] ?: DateMenuUtils.PlaceholderDate) as Date
    val startTime: Date
        get() = (extras["startTime"] ?: DateMenuUtils.PlaceholderDate) as Date

    fun applyMenu(menu: TopMenuModel) {
        val isDateMenu = DateMenuUtils.isDateMenu(menu)
        if (isDateMenu) {
            // The map is created on the model first, so state and model share one instance.
            if (menu.extraInfo == null) {
                menu.extraInfo = HashMap()
            }
            extras = menu.extraInfo ?: HashMap()
        }
        // Checked only for a checked date menu; a non-date menu leaves the previously bound extras
        // in place.
        checked.set(isDateMenu && menu.isChecked)
    }

    fun syncPicker(datePicker: CalendarPicker) {
        val start = startTime
        val end = endTime
        // With a saved start, reselect the range and scroll to it; otherwise scroll to day 1 of
        // the current month.
        if (start != DateMenuUtils.PlaceholderDate) {
            datePicker.setSelectionDate(start, end)
            datePicker.scrollToDate(start)
        } else {
            val now = Date()
            datePicker.scrollToDate(Date(now.year, now.month, 1))
        }
    }

    fun setStartDate(startDate: Date) {
        extras["startTime"] = startDate
        startText.set(startDate.formatDotDate() + "-")
    }

    fun setEndDate(endDate: Date, end: Boolean) {
        // Passing the placeholder clears any stored end date.
        if (endDate == DateMenuUtils.PlaceholderDate) {
            extras.remove("endTime")
        } else {
            extras["endTime"] = endDate
        }
        // When end is false, the label shows the end prompt even though a date is stored.
        if (endDate != DateMenuUtils.PlaceholderDate && end) {
            endText.set(endDate.formatDotDate())
        } else {
            endText.set("结束日期")
        }
    }
}
