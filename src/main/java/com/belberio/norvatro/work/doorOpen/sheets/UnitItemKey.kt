/*
 * Turns a per-unit key function into an index-based one by reading items[index] first.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow

class UnitItemKey(
    private val key: (ElevatorUnitRow) -> Any,
    private val items: List<ElevatorUnitRow>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
