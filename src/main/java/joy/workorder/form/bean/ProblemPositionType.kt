/*
 * Serializable set of three position flags, all false by default.
 */
package joy.workorder.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProblemPositionType(
    val building: Boolean = false,
    val parking: Boolean = false,
    val text: Boolean = false
) : Serializable
