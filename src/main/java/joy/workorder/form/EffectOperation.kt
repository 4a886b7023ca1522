/*
 * Serializable effect record: event id, type, trigger list, a Condition and an optional value.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EffectOperation(
    val eventId: String?,
    val type: String?,
    val triggers: List<String>?,
    val condition: Condition?,
    val value: Any? = null,
) : Serializable
