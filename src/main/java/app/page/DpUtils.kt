/*
 * Converts dp to pixels using the system display density, or 1 if metrics are missing.
 */
package app.page

import android.content.res.Resources

object DpUtils {
    /**
     * dp 与 px 转换
     */
    fun dpToPx(dpValue: Float): Float {
        val scale = Resources.getSystem().displayMetrics?.density ?: 1f
        // Adds 0.5 but returns a Float, so density 2 and 10dp give 20.5.
        return dpValue * scale + 0.5f
    }

    fun dpToPx(dpValue: Int): Float = dpToPx(dpValue.toFloat())
}
