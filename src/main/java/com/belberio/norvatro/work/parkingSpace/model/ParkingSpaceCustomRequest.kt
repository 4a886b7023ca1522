/*
 * Carries a nullable list of customer ids, null by default.
 */
package com.belberio.norvatro.work.parkingSpace.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ParkingSpaceCustomRequest(
    val customIds: List<String>? = null
) : Serializable
