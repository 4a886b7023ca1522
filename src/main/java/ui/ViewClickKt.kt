/*
 * Wraps click listeners so the callback runs only when ClickDebouncer allows it.
 */
package ui

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

fun <T : View> T.setOnDebouncedClickListener(click: (T) -> Unit) {
    setOnClickListener { view ->
        @Suppress("UNCHECKED_CAST")
        handleClick(click, view as T)
    }
}

@SensorsDataInstrumented
fun <T : View> handleClick(click: (T) -> Unit, view: T) {
    if (ClickDebouncer.isClickAllowed(view)) {
        click(view)
    }
    // Tracking runs on every tap, including taps the debouncer drops. The cast to T holds because
    // the listener sits on that same view.
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
}
