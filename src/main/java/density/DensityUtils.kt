package density

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp and sp sizes to pixels with the display metrics of the given context.
 */
object DensityUtils {

    fun dp2px(context: Context, dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics).toInt()
}
