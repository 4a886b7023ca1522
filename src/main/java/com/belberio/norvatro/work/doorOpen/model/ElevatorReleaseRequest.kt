/*
 * Carries four required non-null strings: community id, floor id, room position description and
 * house number.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ElevatorReleaseRequest(
    val communityId: String,
    val floorId: String,
    val roomPositionDesc: String,
    val houseNum: String,
): Serializable
