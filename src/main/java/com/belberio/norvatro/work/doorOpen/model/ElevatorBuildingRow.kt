/*
 * Non-null row holding an id, a label and its unit rows.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

data class ElevatorBuildingRow(
    val id: String,
    val label: String,
    val units: List<ElevatorUnitRow>,
): Serializable
