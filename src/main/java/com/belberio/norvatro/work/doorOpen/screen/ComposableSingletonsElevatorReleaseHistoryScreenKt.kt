/*
 * Holds fixed composable lambdas for the elevator release history screen: the title text, a
 * back-arrow icon, and two list items. One list item shows a loading indicator and the other an
 * empty-history message. Keeping them as values lets compositions reuse the same instances.
 */
package com.belberio.norvatro.work.doorOpen.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.dialog.LoadingDialog
import app.res.DrawableRes

object ComposableSingletonsElevatorReleaseHistoryScreenKt {
    /**
     * The title uses the shared title color at 17sp, one step larger than the 16sp title on the
     * access screen.
     */
    val historyLambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(StringIds.elevator_release_history_title),
            color = NorvaTroColors.titleColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
    }

    val historyLambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableRes.ic_arrow_left),
            contentDescription = "",
            tint = NorvaTroColors.titleColor
        )
    }

    /**
     * The LazyItemScope receiver limits this lambda and historyLambda4 to lazy-list item content,
     * so the loading indicator appears as an entry inside the list.
     */
    val historyLambda3: @Composable LazyItemScope.() -> Unit = {
        LoadingDialog()
    }

    /**
     * The empty-history message is drawn in the theme's error color across the full width, with
     * 16dp of padding on every edge.
     */
    val historyLambda4: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.space_elevator_release_no_history_desc),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.error
        )
    }
}
