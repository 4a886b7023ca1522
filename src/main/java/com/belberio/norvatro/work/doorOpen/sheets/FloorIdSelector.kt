/*
 * Function object that maps a floor row to its id string.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow

internal object FloorIdSelector : Function1<ElevatorFloorRow, String> {
    override fun invoke(row: ElevatorFloorRow): String = row.id
}
