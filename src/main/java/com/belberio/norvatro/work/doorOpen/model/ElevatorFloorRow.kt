/*
 * Non-null row holding an id, a label and its room rows.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

data class ElevatorFloorRow(
    val id: String,
    val label: String,
    val rooms: List<ElevatorRoomRow>,
): Serializable
