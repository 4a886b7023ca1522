/*
 * Untyped start and end bounds and an optional baseline string for FormDateRange.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FormDateRangeParams(
    val start: Any? = null,
    val end: Any? = null,
    val baseline: String? = null,
) : Serializable
