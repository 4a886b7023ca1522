/*
 * Confirms the chosen building and unit by reporting their ids and labels through onConfirm, then
 * dismisses; it does nothing when there is no building or no unit.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.runtime.MutableState
import com.belberio.norvatro.work.doorOpen.model.ElevatorBuildingRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow

internal class ConfirmSelectionAction(
    private val currentBuilding: ElevatorBuildingRow?,
    private val units: List<ElevatorUnitRow>,
    private val onConfirm: (buildingId: String, buildingName: String, roomId: String, roomNumber: String) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedUnitIdState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val building = currentBuilding ?: return
        // Falls back to the first unit when no unit matches the selected id.
        val unit = units.firstOrNull { it.id == selectedUnitIdState.value } ?: units.firstOrNull() ?: return
        // The selection is reported before onDismiss runs, and the early returns above skip both
        // calls.
        onConfirm(building.id, building.label, unit.id, unit.label)
        onDismiss()
    }
}
