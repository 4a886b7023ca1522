package util

import android.content.Context

/** Page measures shared by the list and menu views. */
object PageConfig {
    /** dp to whole pixels, rounded. */
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
