/*
 * Like the room row, holds only a non-null id and label.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

data class ElevatorUnitRow(
    val id: String,
    val label: String,
): Serializable
