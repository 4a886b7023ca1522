package com.belberio.norvatro.work.houseFiles.api.bean

import androidx.annotation.Keep

/**
 * 车位详情请求
 */
@Keep
data class ParkingDetailRequest(
    /**
     * 车位 ID
     */
    val parkingPlaceId: String?
)
