/*
 * Adapts a per-row key function to an index-based one; an index outside items throws.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow

/** 按下标取列表项的 key。 */
internal class ItemKeyAt(
    private val key: (ElevatorFloorRow) -> Any,
    private val items: List<ElevatorFloorRow>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
