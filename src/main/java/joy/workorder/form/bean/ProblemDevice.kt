/*
 * Immutable, serializable title with required and visible flags, compared and hashed over all
 * three fields.
 */
package joy.workorder.form.bean

import java.io.Serializable

class ProblemDevice(
    val title: String,
    val required: Boolean,
    val visible: Boolean
) : Serializable {
    /**
     * Two instances are equal only when title, required and visible all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProblemDevice) return false
        if (title != other.title) return false
        if (required != other.required) return false
        if (visible != other.visible) return false
        return true
    }
    /**
     * Example: with title hash h, required true and visible false, the result is 31 * (31 * h +
     * 1231) + 1237, using Boolean hash codes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }
    override fun toString(): String {
        return "ProblemDevice(title=$title, required=$required, visible=$visible)"
    }
}
