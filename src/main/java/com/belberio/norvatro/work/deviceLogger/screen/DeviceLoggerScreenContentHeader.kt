/*
 * Builds the two-line title block for the device log top bar and returns it as a lambda so it can
 * be passed into a slot. The fixed title is always shown, and the equipment name appears under it
 * as a smaller second line.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import com.belberio.lib.common.compose.theme.NorvaTroColors

/**
 * 设备日志标题栏
 * 显示"设备日志/设备名称"两行标题
 */
@Composable
internal fun deviceLoggerScreenContentHeader(equipmentName: String?): @Composable (() -> Unit) =
    {
        Column(
            verticalArrangement = Arrangement.spacedBy((-6).dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The column's negative 6 dp spacing pulls the second line up by 6 dp, drawing the two
            // lines close together.
            Text(
                text = "设备日志",
                color = NorvaTroColors.palette01,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            // A null or empty name gives a one-line header; a name made only of spaces still
            // shows.
            if (!equipmentName.isNullOrEmpty()) {
                Text(
                    text = equipmentName,
                    color = NorvaTroColors.palette02,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
