/*
 * Mutable, serializable record of a device with its space, community, type name and a hint text,
 * where equality, hashing and toString all use the same seven properties.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class DeviceInfo : Serializable {
    var deviceId: String? = null
    var deviceName: String? = null
    var deviceSpaceId: String? = null
    var deviceSpaceName: String? = null
    var communityName: String? = null
    var deviceTypeName: String? = null
    var hint: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        // Every property takes part, hint included, so two records with the same deviceId but
        // different hint text are unequal.
        if (deviceId != other.deviceId) return false
        if (deviceName != other.deviceName) return false
        if (deviceSpaceId != other.deviceSpaceId) return false
        if (deviceSpaceName != other.deviceSpaceName) return false
        if (communityName != other.communityName) return false
        if (deviceTypeName != other.deviceTypeName) return false
        if (hint != other.hint) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls contribute 0, so with only hint set the result equals hint.hashCode(), because
        // every earlier step multiplies 0 by 31.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (deviceSpaceId?.hashCode() ?: 0)
        result = 31 * result + (deviceSpaceName?.hashCode() ?: 0)
        result = 31 * result + (communityName?.hashCode() ?: 0)
        result = 31 * result + (deviceTypeName?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceInfo(deviceId=$deviceId, deviceName=$deviceName, deviceSpaceId=$deviceSpaceId, " +
                "deviceSpaceName=$deviceSpaceName, communityName=$communityName, " +
                "deviceTypeName=$deviceTypeName, hint=$hint)"
    }
}
