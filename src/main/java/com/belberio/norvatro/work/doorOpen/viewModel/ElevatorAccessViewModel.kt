/*
 * Drives an elevator-access release screen. On creation it reads the current community from a
 * routed community service and fetches that community's building/unit tree. Picking a unit fetches
 * its floors and houses, picking a floor/room records the choice, and submitRelease posts that
 * choice. All screen data lives in one immutable ElevatorAccessUiState that is replaced through
 * update and copy, while release outcome texts go through two separate nullable flows that the UI
 * resets with clearMessages. Each network call runs on Dispatchers.IO, turns any thrown Throwable
 * into a failed result through ApiException, and is checked with isSuccess back on the launching
 * scope.
 */
package com.belberio.norvatro.work.doorOpen.viewModel

import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.doorOpen.model.BuildingUnitNode
import com.belberio.norvatro.work.doorOpen.model.ElevatorBuildingRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorReleaseRequest
import com.belberio.norvatro.work.doorOpen.model.ElevatorRoomRow
import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow
import com.belberio.norvatro.work.doorOpen.model.FloorsAndHousesData
import com.belberio.norvatro.work.doorOpen.model.FloorsAndHousesRequest
import com.belberio.norvatro.work.doorOpen.net.DoorOpenApiService
import com.belberio.lib.common.compose.ui.StateViewModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.util.ToastHelper

/**
 * 电梯门禁授权 ViewModel
 */
class ElevatorAccessViewModel : StateViewModel() {

    /**
     * Resolved through ARouter the first time it is touched, which happens in init.
     */
    private val communityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }

    private val api by lazy { DoorOpenApiService.service }

    /**
     * Every handler below replaces this state with update and copy, so a field that a copy leaves
     * out keeps its previous value.
     */
    private val _uiState = MutableStateFlow(ElevatorAccessUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Holds its text until clearMessages runs, so the same text is not emitted a second time while
     * it is still set.
     */
    private val _successMessage = MutableStateFlow<String?>(null)
    val successMessages = _successMessage.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessages = _errorMessage.asStateFlow()

    init {
        // 从社区服务获取社区信息
        val community = communityService.getCommunity()
        // The community has to be in state before loadBuildingUnitTree runs, because that method
        // reads communityId from state. A null community yields empty strings, and the load then
        // stops at its blank check with a hint.
        _uiState.update {
            it.copy(
                communityId = community?.communityId.orEmpty(),
                communityName = community?.communityName.orEmpty()
            )
        }

        // 请求楼栋单元树接口
        loadBuildingUnitTree()
    }

    /**
     * 选中楼栋/单元后回显展示，并请求楼层房屋数据。
     */
    fun selectBuildingUnit(
        buildingId: String,
        buildingLabel: String,
        unitId: String,
        unitLabel: String,
    ) {
        // The labels are joined without a separator, so "B3" and "U2" display as "B3U2".
        val display = buildingLabel + unitLabel
        // Clears the floor and room choice and the old floor rows, so a room picked under the
        // previous unit cannot be carried into a release for the new one.
        _uiState.update {
            it.copy(
                buildingUnitName = display,
                selectedBuildingId = buildingId,
                selectedUnitId = unitId,
                roomNum = null,
                floorRoomDisplay = null,
                selectedFloorHouseId = null,
                selectedFloorId = null,
                floorRows = emptyList(),
            )
        }
        loadFloorsAndHouses(buildingId = buildingId, unitId = unitId)
    }

    /**
     * 选中楼层/房间后回显选中展示。
     */
    fun selectFloorRoom(
        floorId: String,
        floorLabel: String,
        roomId: String,
        roomLabel: String,
    ) {
        // Only the floor and room fields change here, and the building/unit selection is left as
        // it was. floorRoomDisplay is later appended to buildingUnitName to form roomPositionDesc.
        _uiState.update {
            it.copy(
                roomNum = roomLabel,
                floorRoomDisplay = floorLabel + roomLabel,
                selectedFloorId = floorId,
                selectedFloorHouseId = roomId,
            )
        }
        Logger.debug(
            "ElevatorAccessViewModel",
            "confirmFloorRoom: $floorLabel $roomLabel"
        )
    }

    /**
     * Holds the raw children of the last successful tree load and is reset to empty when the load
     * fails.
     */
    private var unitTree: List<BuildingUnitNode> = emptyList()

    /**
     * Points at the floor fetch in flight so that loadFloorsAndHouses can cancel it before
     * starting another.
     */
    private var floorJob: Job? = null

    /**
     * 加载“楼栋/单元”树。
     */
    fun loadBuildingUnitTree() {
        val communityId = _uiState.value.communityId
        // With no community id, no request is sent and the tree area shows a hint with empty rows.
        if (communityId.isBlank()) {
            _uiState.update {
                it.copy(
                    buildingUnitTreeLoading = false,
                    buildingUnitTreeHint = "未获取到项目信息",
                    buildingRows = emptyList(),
                    floorRows = emptyList(),
                )
            }
            return
        }

        viewModelScope.launch {
            loadingState.setValue(true)
            // Clears any earlier hint before the request so that an old error text is not shown
            // while loading.
            _uiState.update { it.copy(buildingUnitTreeLoading = true, buildingUnitTreeHint = null) }

            val apiResult = withContext(Dispatchers.IO) {
                try {
                    api.getBuildingUnitTree(communityId)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }

            // The shared loading flag is cleared before branching, so it drops on both success and
            // failure.
            loadingState.setValue(false)

            if (apiResult.isSuccess()) {
                // A null data or a null children list becomes an empty list, which leads to the
                // "no data" hint rather than an error.
                val children = apiResult.data?.children ?: emptyList()
                unitTree = children
                val buildingRows = toBuildingRows(children)
                _uiState.update {
                    it.copy(
                        buildingRows = buildingRows,
                        buildingUnitTreeLoading = false,
                        buildingUnitTreeHint = if (buildingRows.isEmpty()) "暂无授权空间数据" else null,
                        floorRows = emptyList(),
                    )
                }
                Logger.debug(
                    "ElevatorAccessViewModel",
                    "buildingUnitTree loaded: ${buildingRows.size} buildings"
                )
            } else {
                // On failure the hint uses the server message, or the fixed fallback when that
                // message is null or blank. The toast, however, is given the raw message.
                unitTree = emptyList()
                _uiState.update {
                    it.copy(
                        buildingUnitTreeLoading = false,
                        buildingUnitTreeHint = apiResult.message.orEmpty().ifBlank { "楼栋单元数据加载失败" },
                        buildingRows = emptyList(),
                        floorRows = emptyList(),
                    )
                }
                Logger.e("ElevatorAccessViewModel", "buildingUnitTreeByCommunityId failed: ${apiResult.errorMessage}")
                ToastHelper.showToastWithError(apiResult.message)
            }
        }
    }

    /**
     * 加载“楼层与房屋”数据。
     */
    fun loadFloorsAndHouses(buildingId: String, unitId: String) {
        val communityId = _uiState.value.communityId
        // Returns without any state change, so floorLoading stays as it was.
        if (communityId.isBlank()) return

        floorJob?.cancel()
        floorJob = viewModelScope.launch {
            // Unlike the tree load, this fetch uses only floorLoading and does not touch the
            // shared loadingState.
            _uiState.update { it.copy(floorLoading = true, floorHint = null) }

            // A new unit pick cancels the previous request, so only the latest one writes
            // floorRows.
            val apiResult = withContext(Dispatchers.IO) {
                try {
                    api.getFloorsAndHouses(
                        FloorsAndHousesRequest(
                            communityId = communityId,
                            buildingId = buildingId,
                            unitId = unitId,
                        )
                    )
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }

            if (apiResult.isSuccess()) {
                val floorRows = toFloorRows(apiResult.data)
                _uiState.update {
                    it.copy(
                        floorRows = floorRows,
                        floorLoading = false,
                        floorHint = if (floorRows.isEmpty()) "当前单元下暂无楼层房屋数据" else null,
                    )
                }
                Logger.debug(
                    "ElevatorAccessViewModel",
                    "floorsAndHouses loaded: ${floorRows.size} floors"
                )
            } else {
                // Failure clears the floor rows and sets the hint, but shows no toast, unlike a
                // failed tree load.
                _uiState.update {
                    it.copy(
                        floorLoading = false,
                        floorHint = apiResult.message.orEmpty().ifBlank { "楼层房屋数据加载失败" },
                        floorRows = emptyList(),
                    )
                }
                Logger.e("ElevatorAccessViewModel", "floorsAndHousesByBuildingUnit failed: ${apiResult.errorMessage}")
            }
        }
    }

    /**
     * A top-level node is kept only if its parentId is non-empty and its id is non-null. A blank
     * name falls back to the id, units with a null id are dropped, and a building left with no
     * units is dropped as well. For example, a node with id "b1", an empty name and units [null
     * id, "u1"] becomes a row labelled "b1" with the single unit "u1".
     */
    private fun toBuildingRows(items: List<BuildingUnitNode>): List<ElevatorBuildingRow> {
        return items
            .filter { !it.parentId.isNullOrEmpty() } // 只保留有父节点的楼栋
            .mapNotNull { building ->
                val buildingId = building.id ?: return@mapNotNull null
                val buildingName = building.name.orEmpty().ifBlank { buildingId }
                val units = (building.children ?: emptyList()).mapNotNull { unit ->
                    val unitId = unit.id ?: return@mapNotNull null
                    val unitName = unit.name.orEmpty().ifBlank { unitId }
                    ElevatorUnitRow(id = unitId, label = unitName)
                }
                if (units.isEmpty()) return@mapNotNull null
                ElevatorBuildingRow(
                    id = buildingId,
                    label = buildingName,
                    units = units
                )
            }
    }

    /**
     * A null data or a null floors list gives an empty list. Floors with a null floorId are
     * dropped, and a blank name or house number falls back to its id. A floor whose houses are all
     * dropped is still kept, with an empty rooms list.
     */
    private fun toFloorRows(data: FloorsAndHousesData?): List<ElevatorFloorRow> {
        return (data?.floors ?: emptyList()).mapNotNull { floor ->
            val floorId = floor.floorId ?: return@mapNotNull null
            val floorName = floor.floorName.orEmpty().ifBlank { floorId }
            val rooms = (floor.houses ?: emptyList()).mapNotNull { house ->
                val houseId = house.houseId ?: return@mapNotNull null
                val houseNum = house.houseNum.orEmpty().ifBlank { houseId }
                ElevatorRoomRow(id = houseId, label = houseNum)
            }

            ElevatorFloorRow(
                id = floorId,
                label = floorName,
                rooms = rooms
            )
        }
    }

    /**
     * 清除消息
     */
    fun clearMessages() {
        _successMessage.value = null
        _errorMessage.value = null
    }

    /**
     * 跳转到电梯门禁授权记录页面
     */
    fun openAccessHistory() {
        // Navigates by route path string through ARouter and does not touch the screen state.
        ARouter.getInstance().build("/work/door/go/elevator_access_history").navigation()
    }

    /**
     * 提交释放。
     * 释放成功后回调 onBack。
     */
    fun submitRelease(onBack: () -> Unit = {}) {
        val state = _uiState.value
        // Only a floor choice is required here; a missing room still sends a request, with
        // houseNum set to an empty string.
        if (state.selectedFloorId.isNullOrBlank()) return

        // The state snapshot is taken before the launch, so a selection change made while the
        // request is in flight does not change what is sent.
        viewModelScope.launch {
            loadingState.setValue(true)
            Logger.debug(
                "ElevatorAccessViewModel",
                "submitRelease: buildingId=${state.selectedBuildingId}, unitId=${state.selectedUnitId}, houseId=${state.selectedFloorHouseId}"
            )

            val apiResult = withContext(Dispatchers.IO) {
                try {
                    // selectedFloorHouseId appears only in the log line above, while the request
                    // carries floorId and houseNum. roomPositionDesc joins the two display
                    // strings, for example "B3U2" and "F5R502" give "B3U2F5R502".
                    api.releaseElevator(
                        ElevatorReleaseRequest(
                            communityId = state.communityId,
                            floorId = state.selectedFloorId,
                            roomPositionDesc = (state.buildingUnitName.orEmpty()) + (state.floorRoomDisplay.orEmpty()),
                            houseNum = state.roomNum.orEmpty(),
                        )
                    )
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }

            loadingState.setValue(false)
            // The success text is set before onBack runs, so it is already present in the flow
            // when the caller navigates away.
            if (apiResult.isSuccess()) {
                Logger.debug("ElevatorAccessViewModel", "submitRelease success")
                _successMessage.value = "释放成功"
                onBack()
            } else {
                Logger.e("ElevatorAccessViewModel", "submitRelease failed: ${apiResult.errorMessage}")
                // Uses errorMessage rather than message, falling back to a fixed text when it is
                // null. A blank but non-null errorMessage is passed through as it is.
                _errorMessage.value = apiResult.errorMessage ?: "释放失败"
            }
        }
    }

    companion object
}
