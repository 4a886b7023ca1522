package density

import android.content.Context
import android.util.TypedValue

/** dp to pixels with this context's display metrics. */
fun Context.dp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
