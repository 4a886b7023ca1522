/*
 * Holds one release entry with community, floor, room, operator and time as strings and
 * releaseResult as an Int; every field defaults to null.
 */
package com.belberio.norvatro.work.doorOpen.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ElevatorReleaseRecord(
    val id: Int? = null,
    val communityId: String? = null,
    val floorId: String? = null,
    val roomName: String? = null,
    val operatorId: String? = null,
    val operatorName: String? = null,
    val operateTime: String? = null,
    val releaseResult: Int? = null,
): Serializable
