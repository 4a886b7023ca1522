/*
 * Names one parking place by community, lot and place number; each may be null.
 */
package com.belberio.norvatro.work.tempCharge.model

import androidx.annotation.Keep

@Keep
data class ParkingPlaceAsset(
    val communityName: String?,
    val parkingLotName: String?,
    val placeNo: String?,
)
