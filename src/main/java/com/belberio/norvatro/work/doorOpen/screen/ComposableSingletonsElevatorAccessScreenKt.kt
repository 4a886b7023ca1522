/*
 * Holds fixed composable lambdas for the header of the elevator and access-control screen: an
 * empty slot, a back-arrow icon, an hourglass history icon and the title text. Storing them as
 * values lets every composition reuse the same lambda instances.
 */
package com.belberio.norvatro.work.doorOpen.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.compose.theme.NorvaTroColors
import app.res.DrawableRes

object ComposableSingletonsElevatorAccessScreenKt {
    // Empty slot content
    val accessLambda1: @Composable () -> Unit = {
    }

    /**
     * The back arrow is tinted with the title color, and the escaped string is its accessibility
     * label.
     */
    val accessLambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableRes.ic_arrow_left),
            contentDescription = "\u8fd4\u56de",
            tint = NorvaTroColors.titleColor
        )
    }

    /**
     * The hourglass icon uses the title color, and its escaped string is the accessibility label.
     */
    val accessLambda3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResIds.ic_hourglass),
            contentDescription = "\u5386\u53f2\u8bb0\u5f55",
            tint = NorvaTroColors.titleColor
        )
    }

    /**
     * The RowScope receiver limits this lambda to slots that provide a Row scope. No color is set
     * here, so the text takes its color from that slot's defaults.
     */
    val accessLambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.elevator_and_access_control_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
