/*
 * Holds three composable lambdas, each created once and reused as slot content: an empty slot, a
 * back icon tinted with palette01, and a medium-weight 16sp label. Each block is wrapped by
 * composableLambdaInstance and cast to a plain function type, so callers invoke it with a Composer
 * and an int.
 */
package com.belberio.norvatro.work.visitor.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belberio.lib.common.compose.theme.NorvaTroColors
import app.res.DrawableRes

object `ComposableSingletons$AssistResidentsScreenKt` {
    // Empty slot content
    val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(
        -737989123,
        false,
        @Composable {}
    ) as (Composer, Int) -> Unit

    val lambda2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1169837314,
        false,
        @Composable {
            // The contentDescription is the text accessibility services read for this icon.
            Icon(
                painter = painterResource(DrawableRes.ic_back),
                contentDescription = "返回",
                tint = NorvaTroColors.palette01
            )
        }
    ) as (Composer, Int) -> Unit

    val lambda3: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(
        780457624,
        false,
        @Composable fun RowScope.() {
            // The RowScope receiver lets this label fill slots that expect row-scoped content.
            Text(
                text = "确认",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    ) as (RowScope, Composer, Int) -> Unit
}
