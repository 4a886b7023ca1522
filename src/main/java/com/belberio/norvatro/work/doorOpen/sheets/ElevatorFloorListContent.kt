/*
 * Fills a lazy list with one full-width clickable row per floor, with the row's text styled by
 * whether its id matches the shared selected-floor state. The class is itself a function of
 * LazyListScope, so it can be passed wherever list content is expected, and invoke only forwards
 * to populateFloors. A click writes that floor's id into the shared state and also resets the
 * selected room.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow
import com.belberio.lib.common.compose.theme.NorvaTroColors
import kotlin.jvm.internal.Lambda

/** 楼层列表 LazyColumn 的内容：每个楼层一行，点击切换选中楼层。 */
internal class ElevatorFloorListContent(
    private val floors: List<ElevatorFloorRow>,
    private val selectedFloorId: MutableState<String?>,
    private val selectedRoomId: MutableState<String?>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    fun populateFloors(lazyListScope: LazyListScope) {
        // Rows are keyed by floor id, so Compose ties each row to its floor across list changes;
        // ids must be unique, because LazyColumn rejects duplicate keys.
        lazyListScope.items(
            floors.size,
            key = { idx -> floors[idx].id },
            contentType = { null },
        ) { index ->
            val floor = floors[index]
            // Reading the state inside the item body makes every row recompose and restyle when
            // the selected floor changes.
            val floorSelected = selectedFloorId.value == floor.id
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Both writes run on every click, so tapping the floor that is
                                // already selected still clears the chosen room.
                                selectedFloorId.value = floor.id
                                // 切换楼层后清空已选房间
                                selectedRoomId.value = null
                            }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                ) {
                    // The selected floor is drawn in Medium weight with palette12, and other
                    // floors in Normal weight with palette01.
                    Text(
                        text = floor.label,
                        fontSize = 16.sp,
                        fontWeight = if (floorSelected) FontWeight.Medium else FontWeight.Normal,
                        color = if (floorSelected) NorvaTroColors.palette12 else NorvaTroColors.palette01,
                    )
                }
            }
        }
    }

    /**
     * Called by the lazy list with its scope.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        populateFloors(lazyListScope)
    }

}
