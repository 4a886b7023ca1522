/*
 * Shows two modal bottom-sheet pickers that each choose a parent row and one of its child rows in
 * a two-column layout: buildings with units, or floors with rooms. Each sheet keeps the chosen
 * parent id and child id in remembered state. That state is seeded from the initial ids or from
 * the first rows, and the right column is derived from the parent currently chosen. Tapping a
 * parent moves the child choice to that parent's first child. The shared header's confirm text
 * passes both ids and labels to onConfirm and then calls onDismiss, but only when a parent and a
 * child inside it both resolve.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.doorOpen.model.ElevatorBuildingRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorRoomRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow
import com.belberio.lib.common.compose.theme.NorvaTroColors

/**
 * Picks a building on the left and one of its units on the right. Both selections reset whenever
 * the buildings list or initialBuildingId changes; a change to initialUnitId alone keeps the
 * current unit choice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElevatorBuildingUnitBottomSheet(
    buildings: List<ElevatorBuildingRow>,
    initialBuildingId: String?,
    initialUnitId: String?,
    onDismiss: () -> Unit,
    onConfirm: (buildingId: String, buildingName: String, unitId: String, unitName: String) -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Uses initialBuildingId only if a building with that id exists, else the first building, else
    // an empty id when the list is empty, so the state below never starts as null.
    val defaultBuildingId = remember(buildings, initialBuildingId) {
        buildings.find { it.id == initialBuildingId }?.id
            ?: buildings.firstOrNull()?.id
            ?: ""
    }
    // Units of the starting building, used only to seed the unit choice.
    val defaultUnits = remember(buildings, defaultBuildingId) {
        buildings.find { it.id == defaultBuildingId }?.units ?: emptyList()
    }
    val selectedBuildingId = remember(buildings, initialBuildingId) {
        mutableStateOf(defaultBuildingId)
    }
    // Seeds the unit from initialUnitId when it belongs to the starting building, else that
    // building's first unit, and stays null when it has no units. For example, initial ids B2 and
    // U9, where B2 holds units U1 and U2, start on B2 with U1 selected.
    val selectedUnitId = remember(buildings, initialBuildingId) {
        mutableStateOf(
            defaultUnits.find { it.id == initialUnitId }?.id
                ?: defaultUnits.firstOrNull()?.id
        )
    }
    // Re-evaluated on every recomposition so the right column follows clicks. An id that matches
    // nothing, such as the empty seed, falls back to the first building; an empty list gives null
    // and no units.
    val selectedBuilding = buildings.find { it.id == selectedBuildingId.value } ?: buildings.firstOrNull()
    val units = selectedBuilding?.units ?: emptyList()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = NorvaTroColors.palette06,
        scrimColor = Color.Black.copy(alpha = 0.4f),
        dragHandle = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NorvaTroColors.palette06)
        ) {
            // Confirming does nothing and leaves the sheet open when there is no building, or when
            // the selected unit id is not among the current building's units, as with a building
            // that has no units.
            SheetHeader(
                title = "选择楼栋-单元",
                onConfirmClick = {
                    val building = selectedBuilding
                    val unit = units.find { it.id == selectedUnitId.value }
                    if (building != null && unit != null) {
                        onConfirm(building.id, building.label, unit.id, unit.label)
                        // After reporting the choice, the sheet closes through onDismiss, the same
                        // callback ModalBottomSheet calls for outside taps and back presses.
                        onDismiss()
                    }
                }
            )
            Divider(thickness = 1.dp, color = NorvaTroColors.palette08)
            // Both columns share at most 420dp of height and split the width 2 to 3 through the
            // weights on each list.
            Row(modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
                LazyColumn(
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxHeight()
                        .background(NorvaTroColors.palette06)
                ) {
                    // Building ids serve as lazy-list keys and must be unique within the list.
                    items(buildings, key = { it.id }) { building ->
                        val active = selectedBuildingId.value == building.id
                        // The active building row takes palette09, the same background as the unit
                        // column.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (active) NorvaTroColors.palette09 else NorvaTroColors.palette06
                                )
                                .clickable {
                                    // Switching buildings also moves the unit to that building's
                                    // first unit, or null if it has none, so the unit choice
                                    // always belongs to the building being shown.
                                    selectedBuildingId.value = building.id
                                    selectedUnitId.value = building.units.firstOrNull()?.id
                                }
                                .padding(horizontal = 16.dp, vertical = 14.dp)
                        ) {
                            Text(
                                text = building.label,
                                color = NorvaTroColors.palette02,
                                fontSize = 14.sp,
                                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium
                            )
                        }
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight()
                        .background(NorvaTroColors.palette09)
                ) {
                    // Lists the units of the building resolved above, which is the first building
                    // when the selected id matches nothing; in that case no left row is
                    // highlighted.
                    items(units, key = { it.id }) { unit ->
                        val active = selectedUnitId.value == unit.id
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedUnitId.value = unit.id }
                                .padding(horizontal = 16.dp, vertical = 14.dp)
                        ) {
                            // The active unit is marked only by text color and weight; its row
                            // keeps the column background.
                            Text(
                                text = unit.label,
                                color = if (active) NorvaTroColors.palette12 else NorvaTroColors.palette02,
                                fontSize = 14.sp,
                                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Follows the same flow as the building-unit sheet, with floors as parents and rooms as children.
 * State resets when floors or initialFloorId change, but not when initialRoomId alone changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElevatorFloorRoomBottomSheet(
    floors: List<ElevatorFloorRow>,
    initialFloorId: String?,
    initialRoomId: String?,
    onDismiss: () -> Unit,
    onConfirm: (floorId: String, floorName: String, roomId: String, roomName: String) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Falls back to the first floor, then to an empty id when floors is empty.
    val defaultFloorId = remember(floors, initialFloorId) {
        floors.find { it.id == initialFloorId }?.id
            ?: floors.firstOrNull()?.id
            ?: ""
    }
    val defaultRooms = remember(floors, defaultFloorId) {
        floors.find { it.id == defaultFloorId }?.rooms ?: emptyList()
    }
    val selectedFloorId = remember(floors, initialFloorId) {
        mutableStateOf(defaultFloorId)
    }
    // Seeds the room from initialRoomId if it belongs to the starting floor, else that floor's
    // first room, else null.
    val selectedRoomId = remember(floors, initialFloorId) {
        mutableStateOf(
            defaultRooms.find { it.id == initialRoomId }?.id
                ?: defaultRooms.firstOrNull()?.id
        )
    }
    // Falls back to the first floor when the chosen id matches none; an empty list yields no
    // rooms.
    val selectedFloor = floors.find { it.id == selectedFloorId.value } ?: floors.firstOrNull()
    val rooms = selectedFloor?.rooms ?: emptyList()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = NorvaTroColors.palette06,
        scrimColor = Color.Black.copy(alpha = 0.4f),
        dragHandle = null
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NorvaTroColors.palette06)
        ) {
            // Confirm fires only when a floor resolves and the selected room id is among its
            // rooms; otherwise the sheet stays open.
            SheetHeader(
                title = "选择楼层-房屋",
                onConfirmClick = {
                    val floor = selectedFloor
                    val room = rooms.find { it.id == selectedRoomId.value }
                    if (floor != null && room != null) {
                        onConfirm(floor.id, floor.label, room.id, room.label)
                        onDismiss()
                    }
                }
            )
            Divider(thickness = 1.dp, color = NorvaTroColors.palette08)
            Row(modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
                LazyColumn(
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxHeight()
                        .background(NorvaTroColors.palette06)
                ) {
                    // Floor ids are lazy-list keys and must be unique within the list.
                    items(floors, key = { it.id }) { floor ->
                        val active = selectedFloorId.value == floor.id
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (active) NorvaTroColors.palette09 else NorvaTroColors.palette06
                                )
                                .clickable {
                                    // Picking a floor resets the room to that floor's first room,
                                    // or null when it has none, which leaves confirm inert until a
                                    // room exists.
                                    selectedFloorId.value = floor.id
                                    selectedRoomId.value = floor.rooms.firstOrNull()?.id
                                }
                                .padding(horizontal = 16.dp, vertical = 14.dp)
                        ) {
                            Text(
                                text = floor.label,
                                color = NorvaTroColors.palette02,
                                fontSize = 14.sp,
                                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium
                            )
                        }
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight()
                        .background(NorvaTroColors.palette09)
                ) {
                    // Lists the rooms of the floor resolved above; a null room selection
                    // highlights no row.
                    items(rooms, key = { it.id }) { room ->
                        val active = selectedRoomId.value == room.id
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedRoomId.value = room.id }
                                .padding(horizontal = 16.dp, vertical = 14.dp)
                        ) {
                            Text(
                                text = room.label,
                                color = if (active) NorvaTroColors.palette12 else NorvaTroColors.palette02,
                                fontSize = 14.sp,
                                fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the sheet title centered with a confirm text at the trailing edge that runs
 * onConfirmClick; both sheets use it.
 */
@Composable
private fun SheetHeader(
    title: String,
    onConfirmClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = NorvaTroColors.palette01,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal
        )
        // clickable comes before padding in the chain, so the 4dp padding is part of the tap area.
        Text(
            text = "确定",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onConfirmClick)
                .padding(4.dp),
            color = NorvaTroColors.palette12,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
