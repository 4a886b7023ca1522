/*
 * Immutable screen state for elevator door opening: the community, building/unit tree rows and
 * floor rows, a loading flag and hint per area, and the current selection ids; the defaults mean
 * nothing loaded and nothing selected.
 */
package com.belberio.norvatro.work.doorOpen.viewModel

import com.belberio.norvatro.work.doorOpen.model.ElevatorBuildingRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow

/** 电梯开门产权关系树 + 楼层列表 + 当前选中态。 */
data class ElevatorAccessUiState(
    val communityId: String = "",
    val communityName: String = "",
    val buildingRows: List<ElevatorBuildingRow> = emptyList(),
    val floorRows: List<ElevatorFloorRow> = emptyList(),
    val buildingUnitTreeLoading: Boolean = false,
    val floorLoading: Boolean = false,
    /** 产权关系树区域的提示文案 */
    val buildingUnitTreeHint: String? = null,
    /** 楼层区域的提示文案 */
    val floorHint: String? = null,
    val buildingUnitName: String? = null,
    val selectedBuildingId: String? = null,
    val selectedUnitId: String? = null,
    val roomNum: String? = null,
    val floorRoomDisplay: String? = null,
    val selectedFloorHouseId: String? = null,
    val selectedFloorId: String? = null,
) {
    /**
     * An empty or whitespace-only id counts as no selection.
     */
    val hasSelectedFloorHouse: Boolean
        get() = !selectedFloorHouseId.isNullOrBlank()
}
