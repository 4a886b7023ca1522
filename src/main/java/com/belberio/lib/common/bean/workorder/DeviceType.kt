/*
 * Holds a device type id and name, which ChoiceDeviceBean fills with a category id and show path.
 * Only the id can be read from outside, while equals, hashCode and toString all use both fields.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

class DeviceType(
    private val deviceTypeId: String?,
    private val deviceTypeName: String?,
) : Serializable {

    fun getDeviceTypeId() = deviceTypeId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceType) return false

        if (deviceTypeId != other.deviceTypeId) return false
        if (deviceTypeName != other.deviceTypeName) return false

        return true
    }

    /**
     * Null parts count as 0 in the hash.
     */
    override fun hashCode(): Int {
        var result = deviceTypeId?.hashCode() ?: 0
        result = 31 * result + (deviceTypeName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceType(deviceTypeId=$deviceTypeId, deviceTypeName=$deviceTypeName)"
    }

}
