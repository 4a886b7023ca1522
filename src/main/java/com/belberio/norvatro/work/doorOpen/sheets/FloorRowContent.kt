/*
 * Draws one floor row of a lazy list from items by index and turns a tap into a selection change.
 * The row's background and font weight follow whether its id equals the selected floor id. Tapping
 * writes that floor id and resets the room selection to the floor's first room, or to null when
 * the floor has none.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.doorOpen.model.ElevatorFloorRow
import com.belberio.lib.common.compose.theme.NorvaTroColors

/**
 * 楼层列表的行内容；点击时选中该楼层并默认选中其第一个房间。
 */
internal class FloorRowContent(
    private val items: List<ElevatorFloorRow>,
    private val selectedFloorId: MutableState<String?>,
    private val selectedRoomId: MutableState<String?>,
) {
    /**
     * index must lie within items, or the list lookup throws.
     */
    @Composable
    fun LazyItemScope.drawFloorRow(index: Int) {
        val row = items[index]
        val isSelected = row.id == readSelectedFloorId(selectedFloorId)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (isSelected) NorvaTroColors.palette10 else NorvaTroColors.palette06,
                )
                .clickable {
                    writeSelectedFloorId(selectedFloorId, row.id)
                    val firstRoom = row.rooms.firstOrNull()
                    // Overwriting the room here means the old floor's room id never stays selected
                    // after the floor changes; a floor without rooms writes null.
                    writeSelectedRoomId(selectedRoomId, firstRoom?.id)
                }
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = row.label,
                color = NorvaTroColors.palette01,
                fontSize = 16.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
            )
        }
    }
}
