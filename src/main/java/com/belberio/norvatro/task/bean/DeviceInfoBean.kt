/*
 * Groups a device type, device and problem; hasDeviceTypeName is true only when a type exists
 * whose id is non-empty.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.bean.workorder.DeviceType
import java.io.Serializable

data class DeviceInfoBean(
        var deviceType: DeviceType? = null,
        var device: Device? = null,
        var problem: Problem? = null
) : Serializable {

    fun hasDeviceTypeName(): Boolean {
        return deviceType != null && !deviceType!!.getDeviceTypeId().isNullOrEmpty()
    }
}
