/*
 * Immutable, serializable value holding a device's id, name and containing space, compared and
 * hashed by all four fields.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class Device(
    // 设备id
    val deviceId: String? = null,

    // 设备名称
    val deviceName: String? = null,

    // 设备所在空间id
    val deviceSpaceId: String? = null,

    // 设备所在空间
    val deviceSpaceName: String? = null
) : Serializable {
    /**
     * Two devices are equal only when all four values match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false

        if (deviceId != other.deviceId) return false
        if (deviceName != other.deviceName) return false
        if (deviceSpaceId != other.deviceSpaceId) return false
        if (deviceSpaceName != other.deviceSpaceName) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so with only deviceId "a" set the result is 97 times 31 cubed, which
        // is 2889727.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (deviceSpaceId?.hashCode() ?: 0)
        result = 31 * result + (deviceSpaceName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Device(deviceId=$deviceId, deviceName=$deviceName, deviceSpaceId=$deviceSpaceId, " +
                "deviceSpaceName=$deviceSpaceName)"
    }
}
