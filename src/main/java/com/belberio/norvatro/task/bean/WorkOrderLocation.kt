/*
 * Describes where a work order takes place, pairing text fields with raw coordinate strings that
 * become a Location only when complete.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable
import joy.common.Location

data class WorkOrderLocation(
    // 地点类型
    val locationType: String?,

    // 楼栋ID
    private val buildingId: String?,

    // 楼栋信息
    val buildingInfo: String?,

    // 地点
    val address: String?,

    private val longitude: String?,

    private val latitude: String?
) : Serializable {

    /**
     * Requires longitude, latitude and address all non-empty; otherwise null.
     */
    val location: Location?
        get() = if (!longitude.isNullOrEmpty() &&
            !latitude.isNullOrEmpty() &&
            !address.isNullOrEmpty()
        ) {
            // Address fills both of Location's first two arguments.
            Location(address, address, latitude, longitude)
        } else {
            null
        }
}
