/*
 * Wraps a nullable device id string. Equality and hashing use only that value, and toString turns
 * null into an empty string.
 */
package app.bluetooth

class DeviceId(val value: String?) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DeviceId) return false
        // Two ids are equal when both values are null or both are equal strings.
        if (if (value != null) value != o.value else o.value != null) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return value ?: ""
    }

    /**
     * Mutable builder; build can be called repeatedly and each call creates a new DeviceId.
     */
    class Builder {
        private var value: String? = null
        fun setValue(value: String?): Builder {
            this.value = value
            return this
        }

        fun build(): DeviceId {
            return DeviceId(value)
        }
    }
}
