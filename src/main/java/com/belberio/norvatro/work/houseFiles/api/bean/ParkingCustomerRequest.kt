/*
 * Paged query for one parking place, defaulting to page 1, size 20.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import androidx.annotation.Keep

@Keep
data class ParkingCustomerRequest(
    val parkingPlaceId: String?,
    val pageNum: Int = 1,
    val pageSize: Int = 20
)
