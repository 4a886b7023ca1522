/*
 * Mutable, serializable holder of a title plus required and visible flags, compared by value.
 */
package joy.workorder.form.bean

import java.io.Serializable

class DeviceType : Serializable {
    var title: String = ""
    var required: Boolean = false
    var visible: Boolean = false

    /**
     * Equal only when title, required and visible all match; an `is` check is used instead of a
     * class comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceType) return false

        if (title != other.title) {
            return false
        }
        if (required != other.required) {
            return false
        }
        if (visible != other.visible) return false
        return true
    }

    /**
     * Combines the same three fields as equals with multiplier 31, so equal instances hash equal;
     * changing a field after the object is put in a HashSet changes its hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceType(title=$title, required=$required, visible=$visible)"
    }
}
