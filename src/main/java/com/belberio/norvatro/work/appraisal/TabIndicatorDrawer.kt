/*
 * Draws a tab indicator pill, 32dp tall, spanning the full width and vertically centred.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.belberio.lib.common.compose.theme.NorvaTroColors

private object TabIndicatorDrawer {
    fun DrawScope.drawIndicator() {
        val indicatorHeight = 32.dp.toPx()
        // Half the height rounds the ends fully; at density 2 the pill is 64px tall with a 32px
        // radius, and in a 100px area its top lands at 18px.
        val cornerRadius = CornerRadius(indicatorHeight / 2f)

        drawRoundRect(
            color = NorvaTroColors.palette39,
            topLeft = Offset(
                x = 0f,
                y = (size.height - indicatorHeight) / 2
            ),
            size = Size(size.width, indicatorHeight),
            cornerRadius = cornerRadius
        )
    }
}
