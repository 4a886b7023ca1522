/*
 * Fills a lazy list with one clickable row per room, keyed by room id, and marks the room whose id
 * equals the shared selected-room state. The selection is single-choice. A click stores only that
 * room's id, and each row compares its own id on recomposition, so the highlight moves from the
 * previous row to the new one. Clicking the already selected room leaves it selected rather than
 * toggling it off. As with the floor list, invoke only forwards to populateRooms.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.doorOpen.model.ElevatorRoomRow
import com.belberio.lib.common.compose.theme.NorvaTroColors
import kotlin.jvm.internal.Lambda

/** 房间列表 LazyColumn 的内容：点击选中房间，选中行加粗并显示图标。 */
internal class ElevatorRoomListContent(
    private val rooms: List<ElevatorRoomRow>,
    private val selectedRoomId: MutableState<String?>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    fun populateRooms(lazyListScope: LazyListScope) {
        // The room id is the item key, so ids must be unique within the list.
        lazyListScope.items(
            rooms.size,
            key = { idx -> rooms[idx].id },
            contentType = { null },
        ) { rIdx ->
            val row = rooms[rIdx]
            // While the state is null, no row is highlighted unless a room id is itself null.
            val rSelected = row.id == selectedRoomId.value
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { selectedRoomId.value = row.id }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With weight(1f), the label takes all width left after the icon, so the check
                // mark stays at the row's end and long labels give way to it.
                Text(
                    text = row.label,
                    modifier = Modifier.weight(1f),
                    color = if (rSelected) NorvaTroColors.palette12 else NorvaTroColors.palette01,
                    fontSize = 16.sp,
                    fontWeight = if (rSelected) FontWeight.Medium else FontWeight.Normal,
                )
                // The check icon exists only on the selected row. Its null contentDescription
                // makes screen readers skip it, so the selection is shown only visually.
                if (rSelected) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp),
                        tint = NorvaTroColors.palette12,
                    )
                }
            }
        }
    }

    /**
     * Called by the lazy list with its scope.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        populateRooms(lazyListScope)
    }

}
