/*
 * Reads the afollestad DatePicker and the platform TimePicker as Calendar values and compares them
 * with the current moment. combineDateTime puts the time picker's hour and minute onto the date
 * picker's date, and isDateTimeInFuture builds on it. The time-only check places the picked time
 * on today's date.
 */
package app.picker

import android.widget.TimePicker
import com.afollestad.date.DatePicker
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Throws NullPointerException when getDate returns null, so the date picker must already hold a
 * date.
 */
fun combineDateTime(datePicker: DatePicker, timePicker: TimePicker) =
    datePicker.getDate()!!.apply {
        set(Calendar.HOUR_OF_DAY, timePicker.getHourOf())
        set(Calendar.MINUTE, timePicker.getMinuteOf())
    }


fun TimePicker.toCalendar(): Calendar {
    val currentDate = Calendar.getInstance()
    return GregorianCalendar(
        currentDate.get(Calendar.YEAR),
        currentDate.get(Calendar.MONTH),
        currentDate.get(Calendar.DAY_OF_MONTH),
        this.getHourOf(),
        this.getMinuteOf()
    )
}
fun DatePicker.isDateInFuture(): Boolean{
    val now = Calendar.getInstance()
    // Uses >=, so a value equal to the current millisecond still counts as future.
    return this.getDate()!!.timeInMillis >= now.timeInMillis
}
fun TimePicker.isTimeInFuture(): Boolean {
    val now = Calendar.getInstance()
    return this.toCalendar().timeInMillis >= now.timeInMillis
}

fun isDateTimeInFuture(datePicker: DatePicker, timePicker: TimePicker) : Boolean{
    val now = Calendar.getInstance()
    return combineDateTime(datePicker, timePicker).timeInMillis >= now.timeInMillis

}
