/*
 * Holds one parking lot's list fields, all nullable; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import androidx.annotation.Keep

@Keep
data class ParkListItemResponse(
    val parkingLotId: String?,
    val parkingLotCode: String?,
    val name: String?,
    val communityName: String?,
    val type: Int?,
    val property: Int?,
    val totalParkingPlace: Int?,
    val state: Int?,
    val createTime: String?,
    val updateTime: String?
)
