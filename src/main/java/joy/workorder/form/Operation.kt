/*
 * Groups the watch and effect operation lists of a form item, and either list may be null. The
 * companion constants give string tags for the two kinds.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Operation(
    val watch: List<WatchOperation>? = null,
    val effect: List<EffectOperation>? = null
) : Serializable {
    companion object {
        /**
         * @see WatchOperation
         */
        const val TYPE_WATCH = "watch"

        /**
         * @see EffectOperation
         */
        const val TYPE_EFFECT = "effect"
    }
}
