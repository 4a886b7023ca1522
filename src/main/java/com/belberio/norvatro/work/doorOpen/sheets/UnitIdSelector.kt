/*
 * Returns the id of a unit row, so the id can serve as a key function.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow

internal object UnitIdSelector : (ElevatorUnitRow) -> String {
    override fun invoke(unit: ElevatorUnitRow): String = unit.id
}
