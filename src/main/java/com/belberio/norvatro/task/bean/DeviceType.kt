/*
 * A serializable device type id and name, both private and nullable.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class DeviceType(
        private val deviceTypeId: String?,
        private val deviceTypeName: String?
) : Serializable
