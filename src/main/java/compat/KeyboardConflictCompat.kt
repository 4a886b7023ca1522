package compat

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The soft keyboard and a window drawn behind the system bars: the content is resized to stay
 * above the keyboard.
 */
object KeyboardConflictCompat {

    /** Resizes the content view to the visible frame while the keyboard is open. */
    fun assistWindow(activity: Activity) {
        KeyboardUtils.fixAndroidBug5497(activity)
    }

    /**
     * When enabled, lays the content out again settleMillis after each keyboard change, once the
     * window has settled.
     */
    fun configure(activity: Activity, settleMillis: Long, enabled: Boolean) {
        if (!enabled) return
        val content = activity.findViewById<View>(android.R.id.content)
        KeyboardUtils.registerSoftInputChangedListener(activity) {
            content.postDelayed({ content.requestLayout() }, settleMillis)
        }
    }
}
