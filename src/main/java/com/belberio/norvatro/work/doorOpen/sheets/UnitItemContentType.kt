/*
 * Adapts a per-unit content type function to index lookup; an out-of-range index throws.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow

class UnitItemContentType(
    private val contentType: (ElevatorUnitRow) -> Any?,
    private val items: List<ElevatorUnitRow>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
