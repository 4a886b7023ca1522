package com.belberio.norvatro.task.layout

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks the expected service time: a date, then a time, handed back as "yyyy-MM-dd HH:mm". The
 * community's night service window (start and end "HH:mm") marks a pick that falls inside it:
 * onStatusChanged reports whether it does, with the tip to show.
 */
class BookTimeHelper(private val activity: Activity, private val callback: ResultCallback) {

    interface ResultCallback {
        fun onResult(value: String?)
        fun onStatusChanged(showNightBadge: Boolean, nightTimeTips: String?)
    }

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private var nightStart: String? = null
    private var nightEnd: String? = null
    private var selected: String? = null

    fun setup(autoLoad: Boolean) {
        if (autoLoad) refresh()
    }

    fun setTimeRange(start: String?, end: String?) {
        nightStart = start
        nightEnd = end
        refresh()
    }

    fun updateNightBookTimeConfig(startDate: String? = null, endDate: String? = null, selectedValue: String? = null) {
        selected = selectedValue
        setTimeRange(startDate, endDate)
    }

    /** Reports again whether the current pick lies in the night window. */
    fun refresh() {
        val night = isNightTime(selected)
        callback.onStatusChanged(night, if (night) "夜间服务时段：$nightStart-$nightEnd" else null)
    }

    fun show() = showWithSelection(selected)

    fun showWithSelection(value: String?) {
        val calendar = Calendar.getInstance()
        parse(value)?.let { calendar.time = it }
        DatePickerDialog(activity, { _, year, month, day ->
            TimePickerDialog(activity, { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                selected = format.format(calendar.time)
                callback.onResult(selected)
                refresh()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun isFutureTime(value: String?): Boolean = parse(value)?.after(Date()) == true

    private fun parse(value: String?): Date? =
        value?.takeIf { it.isNotBlank() }?.let { runCatching { format.parse(it) }.getOrNull() }

    /** The window may pass midnight (22:00-06:00). */
    private fun isNightTime(value: String?): Boolean {
        val time = value?.substringAfter(' ', "")?.take(5)?.takeIf { it.length == 5 } ?: return false
        val start = nightStart?.take(5) ?: return false
        val end = nightEnd?.take(5) ?: return false
        return if (start <= end) time in start..end else time >= start || time <= end
    }
}
