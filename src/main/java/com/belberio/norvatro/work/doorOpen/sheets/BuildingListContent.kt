/*
 * Fills a lazy list with one centred, full-width row per building, and highlights the row whose id
 * equals the shared selected-building state. Tapping a row writes to both shared states. It
 * selects that building and resets the unit selection to that building's first unit, so a unit
 * from the previously chosen building does not stay selected.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.doorOpen.model.ElevatorBuildingRow
import com.belberio.lib.common.compose.theme.NorvaTroColors

internal class BuildingListContent(
    private val buildings: List<ElevatorBuildingRow>,
    private val selectedBuildingIdState: MutableState<String?>,
    private val selectedUnitIdState: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // Items are keyed by building id, so item state follows the building when the list
        // changes; the null content type gives every row the same type.
        it.items(
            items = buildings,
            key = BuildingIdSelector,
            contentType = NullContentType,
        ) { row ->
            val selected = row.id == selectedBuildingIdState.value
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(if (selected) NorvaTroColors.palette10 else NorvaTroColors.palette06)
                        .clickable {
                            selectedBuildingIdState.value = row.id
                            // A building with no units clears the unit selection: units = [] gives
                            // null.
                            selectedUnitIdState.value = row.units.firstOrNull()?.id
                        }
                        .padding(vertical = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = row.label,
                    color = NorvaTroColors.palette01,
                    fontSize = 16.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
