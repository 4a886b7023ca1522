/*
 * Serializable form watch entry holding an event type, event id, property and an optional
 * Condition, with the two known type strings kept as constants.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WatchOperation(
    val type: String?,
    val eventId: String?,
    val property: String?,
    val value: Condition? = null
) : Serializable {

    companion object {
        const val TYPE_MOUNT = "form.mount"
        const val TYPE_CHANGE = "form.values.change"
    }
}
