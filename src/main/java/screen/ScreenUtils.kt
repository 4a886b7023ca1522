/*
 * Converts dp to whole pixels; adding 0.5 rounds before truncation.
 */
package screen

import android.content.Context

object ScreenUtils {
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
