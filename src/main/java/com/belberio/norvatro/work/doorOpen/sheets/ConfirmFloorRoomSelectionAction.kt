/*
 * Resolves the confirmed floor and room, reports their ids and labels through onConfirm, then
 * calls onDismiss.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.runtime.MutableState
import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorRoomRow

internal class ConfirmFloorRoomSelectionAction(
    private val currentFloor: ElevatorFloorRow?,
    private val rooms: List<ElevatorRoomRow>,
    private val onConfirm: (String?, String?, String?, String?) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedRoomId: MutableState<String?>,
) {
    fun confirmSelection() {
        val floor = currentFloor ?: return
        // If no room matches the selected id, the first room is used; with no floor or no rooms,
        // neither callback runs.
        val room = rooms.firstOrNull { it.id == readSelectedRoomId(selectedRoomId) }
            ?: rooms.firstOrNull() ?: return
        onConfirm(floor.id, floor.label, room.id, room.label)
        onDismiss()
    }
}
