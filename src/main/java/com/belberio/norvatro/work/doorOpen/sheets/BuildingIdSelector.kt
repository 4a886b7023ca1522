/*
 * Maps a building row to its id, the key that keeps each building's list item stable.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorBuildingRow

internal object BuildingIdSelector : (ElevatorBuildingRow) -> String {
    override fun invoke(row: ElevatorBuildingRow): String = row.id
}
