/*
 * Finds the picker views in a MaterialDialog by ids from ResourceIds, and reads or writes the
 * TimePicker hour and minute across API levels. From API 24 onward, the hour and minute properties
 * are used. Below that, the older currentHour and currentMinute are used, which are boxed Integers
 * and are unboxed with toInt.
 */
package app.picker

import android.os.Build
import android.widget.TimePicker
import androidx.viewpager.widget.ViewPager
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.viewpagerdots.DotsIndicator
import resources.ResourceIds

internal fun MaterialDialog.findViewPager() = findViewById<ViewPager>(
    ResourceIds.viewPagerId
)

internal fun MaterialDialog.findDotsIndicator() = findViewById<DotsIndicator>(
    ResourceIds.dotsIndicatorId
)

internal fun MaterialDialog.findDatePicker() = findViewById<DatePicker>(
    ResourceIds.datePickerId
)

internal fun MaterialDialog.findTimePicker() = findViewById<TimePicker>(
    ResourceIds.timePickerId
)

/**
 * Build.VERSION_CODES.N is API 24, so this is true on Android 7.0 and later.
 */
internal fun isApi24OrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

internal fun TimePicker.setHourOf(int: Int) {
    if(isApi24OrAbove()) this.hour = int else this.currentHour = int
}

internal fun TimePicker.getHourOf() = if(isApi24OrAbove()) this.hour else this.currentHour.toInt()

internal fun TimePicker.getMinuteOf() = if(isApi24OrAbove()) this.minute else this.currentMinute.toInt()

internal fun TimePicker.setMinuteOf(int: Int) = if(isApi24OrAbove()) { this.minute = int} else { this.currentMinute = int}
