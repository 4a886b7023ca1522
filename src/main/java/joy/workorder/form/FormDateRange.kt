/*
 * Serializable date range rule: a type string plus optional bounding parameters.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FormDateRange(
    val type: String? = null,
    val params: FormDateRangeParams? = null,
) : Serializable
