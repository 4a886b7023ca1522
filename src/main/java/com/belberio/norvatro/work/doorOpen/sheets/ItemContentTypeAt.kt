/*
 * Adapts a per-row content type function to an index-based one by looking up the row in items.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow

internal class ItemContentTypeAt(
    private val contentType: (ElevatorFloorRow) -> Any?,
    private val items: List<ElevatorFloorRow>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
