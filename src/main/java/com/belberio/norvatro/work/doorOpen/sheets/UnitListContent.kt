/*
 * Fills a lazy list with one row per unit, each showing the unit label. A row whose id equals the
 * selected unit id gets the highlight color, medium weight and a check icon. Tapping a row hands
 * it and the selected state to SelectUnitAction. Keys and content types are built per index from
 * units.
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
import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow
import com.belberio.lib.common.compose.theme.NorvaTroColors

/**
 * 单元列表内容：每行显示单元名称，选中行高亮并带勾选图标。
 */
internal class UnitListContent(
    private val units: List<ElevatorUnitRow>,
    private val selectedUnitId: MutableState<String>,
) {
    /**
     * Adds units.size items to scope, so an empty units list adds none; rows are looked up by
     * index from the same list.
     */
    fun populateLazyColumn(scope: LazyListScope) {
        scope.items(
            count = units.size,
            key = UnitItemKey(UnitIdSelector, units),
            contentType = UnitItemContentType(NullContentType, units),
        ) { index ->
            val row = units[index]
            // This one comparison drives the text color, the font weight and the trailing check
            // icon, so the three always change together.
            val isSelected = row.id == readSelectedUnitId(selectedUnitId)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = SelectUnitAction(row, selectedUnitId)::selectUnit,
                    )
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = row.label,
                    modifier = Modifier.weight(1f),
                    color = if (isSelected) NorvaTroColors.palette12 else NorvaTroColors.palette01,
                    fontSize = 16.sp,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                )
                if (isSelected) {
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
}
