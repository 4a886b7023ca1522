/*
 * Draws the elevator access screen, where the user picks a building unit and then a floor room,
 * and then confirms a release of elevator access for that floor. The data flows one way: the view
 * model's uiState supplies the rows, the current selections and the hints, and the bottom sheets
 * send picks back through selectBuildingUnit and selectFloorRoom. Flags kept locally decide
 * whether each sheet and the confirm dialog is shown. The order of choices is enforced here: floor
 * selection is refused until a building unit name exists, and the bottom button stays disabled
 * until uiState reports a selected floor house.
 */
package com.belberio.norvatro.work.doorOpen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belberio.norvatro.work.doorOpen.sheets.ElevatorBuildingUnitBottomSheet
import com.belberio.norvatro.work.doorOpen.sheets.ElevatorFloorRoomBottomSheet
import com.belberio.norvatro.work.doorOpen.viewModel.ElevatorAccessViewModel
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.dialog.ConfirmDialog
import com.belberio.lib.common.compose.ui.dialog.LoadingDialog
import com.belberio.lib.common.compose.ui.dialog.ToastErrorDialog
import com.belberio.lib.common.compose.ui.dialog.ToastSuccessDialog

import app.util.ToastHelper

/**
 * The toast messages come in as parameters rather than from the view model, yet dismissing either
 * toast calls viewModel.clearMessages(), so whether a toast goes away depends on the caller
 * passing null once the messages are cleared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElevatorAccessScreen(
    viewModel: ElevatorAccessViewModel,
    onBackClick: () -> Unit,
    successToastState: String? = null,
    errorToastState: String? = null
) {
    // uiState is collected as Compose state, so any change to the selections, rows or hints
    // recomposes the whole screen, including the open sheets and the dialog text.
    val uiState by viewModel.uiState.collectAsState()
    // loadingState is LiveData and has no value until it first emits, so the false given here
    // keeps the loading dialog hidden until then.
    val loadingState by viewModel.loadingState.observeAsState(false)
    // These three flags use remember rather than rememberSaveable, so an open sheet or dialog
    // closes again when the composition is recreated.
    val showBuildingSheet = remember { mutableStateOf(false) }
    val showFloorSheet = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }

    // The rows are read once per composition, and both the click handlers and the sheet guards
    // below use them to decide whether a sheet can be opened.
    val buildingRows = uiState.buildingRows
    val floorRows = uiState.floorRows

    // These toasts are composed before the Scaffold, so the Scaffold and the dialogs composed
    // after it are laid out above them.
    successToastState?.let { message ->
        ToastSuccessDialog(
            message = message,
            onDismiss = { viewModel.clearMessages() }
        )
    }

    errorToastState?.let { message ->
        ToastErrorDialog(
            message = message,
            onDismiss = { viewModel.clearMessages() }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Text(text = "")
                    }
                },
                actions = {
                    IconButton(onClick = { viewModel.openAccessHistory() }) {
                        Text(text = "")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = NorvaTroColors.palette10,
                    navigationIconContentColor = Color.Black,
                    actionIconContentColor = Color.Black
                )
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = NorvaTroColors.palette10,
                shadowElevation = 6.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The button only opens the confirm dialog and never submits directly. It is
                    // disabled while hasSelectedFloorHouse is false, for example before any floor
                    // room is picked.
                    Button(
                        onClick = { showConfirmDialog.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .height(46.dp),
                        enabled = uiState.hasSelectedFloorHouse,
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NorvaTroColors.palette16,
                            contentColor = NorvaTroColors.palette10,
                            disabledContainerColor = NorvaTroColors.disabledContainer,
                            disabledContentColor = NorvaTroColors.disabledContent
                        ),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        )
                    ) {
                        Text(text = "")
                    }
                }
            }
        },
        containerColor = NorvaTroColors.palette01
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(NorvaTroColors.palette01)
                .padding(innerPadding)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(NorvaTroColors.palette10)
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                // Each line height is 1.4 times its font size: 28sp gives 39.2sp here, 14sp gives
                // 19.6sp, and in SelectFieldBlock 17sp gives 23.8sp.
                Text(
                    text = stringResource(StringIds.elevatorAccessTitle),
                    color = NorvaTroColors.textPrimary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 39.2.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(StringIds.elevatorAccessSubtitle),
                    color = NorvaTroColors.palette03,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.6.sp
                )
            }
            // weight(1f) lets this section take all the height left under the header block inside
            // the padded column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(NorvaTroColors.palette10)
            ) {
                // valueText falls back only when the name is null, while the placeholder colour
                // and the select-or-modify label use isNullOrBlank. A blank name such as "  " is
                // therefore shown as blank text in the placeholder colour, and the action reads as
                // select.
                SelectFieldBlock(
                    label = stringResource(StringIds.buildingUnitLabel),
                    valueText = uiState.buildingUnitName ?: "请选择",
                    valueIsPlaceholder = uiState.buildingUnitName.isNullOrBlank(),
                    actionText = if (uiState.buildingUnitName.isNullOrBlank()) "选择" else "修改",
                    onActionClick = {
                        if (buildingRows.isEmpty()) {
                            // When no building rows are loaded, the sheet is not opened. Instead
                            // the view model's tree hint is shown, or a fixed fallback message if
                            // that hint is null.
                            ToastHelper.showToastText(uiState.buildingUnitTreeHint ?: "暂无楼栋数据")
                        } else {
                            showBuildingSheet.value = true
                        }
                    }
                )
                HorizontalDividerInset()

                // Opening the floor picker is checked in order: first a building unit must be
                // chosen, then the floor rows must not be empty. Only then is the sheet flag set.
                SelectFieldBlock(
                    label = stringResource(StringIds.floorRoomLabel),
                    valueText = uiState.floorRoomDisplay ?: "请选择",
                    valueIsPlaceholder = uiState.floorRoomDisplay.isNullOrBlank(),
                    actionText =  if (uiState.floorRoomDisplay.isNullOrBlank()) "选择" else "修改",
                    onActionClick = {
                        if (uiState.buildingUnitName.isNullOrBlank()) {
                            ToastHelper.showToastText("请先选择楼栋单元")
                        } else if (floorRows.isEmpty()) {
                            ToastHelper.showToastText(
                                uiState.floorHint ?: "当前单元下暂无楼层房屋数据"
                            )
                        } else {
                            showFloorSheet.value = true
                        }
                    }
                )
                HorizontalDividerInset()
            }
        }
    }

    // The loading dialog is composed after the Scaffold, so it is drawn above the form while
    // loadingState is true.
    if (loadingState) {
        LoadingDialog()
    }

    // The dialog message interpolates floorRoomDisplay directly, so a null value appears in the
    // text as "null". In practice the button that opens the dialog is enabled only once a floor
    // house is selected.
    if (showConfirmDialog.value) {
        // On confirm the dialog flag is cleared before submitRelease is called with an empty
        // completion callback, so any result has to reach the screen through uiState, loadingState
        // or the toast parameters.
        ConfirmDialog(
            title = "提示",
            message = "点击确定${uiState.floorRoomDisplay}所在楼层电梯权限会被短期释放，楼层权限不会被限制任何人都可以到达该楼层，请谨慎操作",
            confirmText = "确认",
            dismissText = "返回",
            onConfirm = {
                showConfirmDialog.value = false
                viewModel.submitRelease {}
            },
            onDismiss = { showConfirmDialog.value = false }
        )
    }

    // The sheet is shown only while its flag is set and there are rows. If the rows become empty
    // while the flag is still true, the sheet disappears and comes back once rows return. Here the
    // flag is reset only in onDismiss, while onConfirm just forwards the chosen ids and labels.
    if (showBuildingSheet.value && buildingRows.isNotEmpty()) {
        ElevatorBuildingUnitBottomSheet(
            buildings = buildingRows,
            initialBuildingId = uiState.selectedBuildingId,
            initialUnitId = uiState.selectedUnitId,
            onDismiss = { showBuildingSheet.value = false },
            onConfirm = { buildingId, buildingLabel, unitId, unitLabel ->
                viewModel.selectBuildingUnit(buildingId, buildingLabel, unitId, unitLabel)
            }
        )
    }

    // This follows the same rule as the building sheet. The initial floor and room come from
    // uiState, so reopening the sheet starts from the last confirmed selection.
    if (showFloorSheet.value && floorRows.isNotEmpty()) {
        ElevatorFloorRoomBottomSheet(
            floors = floorRows,
            initialFloorId = uiState.selectedFloorId,
            initialRoomId = uiState.selectedFloorHouseId,
            onDismiss = { showFloorSheet.value = false },
            onConfirm = { floorId, floorLabel, roomId, roomLabel ->
                viewModel.selectFloorRoom(floorId, floorLabel, roomId, roomLabel)
            }
        )
    }
}

/**
 * Draws an 8dp tall row with a 1dp line centred in it, inset 20dp on each side, so the line has
 * 3.5dp of space above and below.
 */
@Composable
private fun HorizontalDividerInset() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(NorvaTroColors.palette23)
        )
    }
}

/**
 * Lays out one selectable field: a caption, then a row with the current value on the left and a
 * tappable action text on the right. Only the action text responds to clicks; tapping the value
 * text does nothing.
 */
@Composable
private fun SelectFieldBlock(
    label: String,
    valueText: String,
    valueIsPlaceholder: Boolean,
    actionText: String,
    onActionClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ){
        Text(
            text = label,
            color = NorvaTroColors.palette03,
            fontSize = 14.sp,
            lineHeight = 19.6.sp,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the value text all the width left after the 16dp spacer and the
            // action text, so a long value wraps instead of pushing the action off the row.
            Text(
                text = valueText,
                color = if (valueIsPlaceholder) NorvaTroColors.palette12 else NorvaTroColors.textPrimary,
                fontSize = 17.sp,
                lineHeight = 23.8.sp,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The clickable area is only the bounds of this text, with no extra padding around it.
            Text(
                text = actionText,
                color = NorvaTroColors.palette16,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.6.sp,
                modifier = Modifier.clickable(onClick = onActionClick)
            )
        }
    }
}
