/*
 * Leaf row with only a non-null id and label, no children.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

data class ElevatorRoomRow(
    val id: String,
    val label: String,
): Serializable
