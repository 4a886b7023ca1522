/*
 * Holds the shared composable lambdas for the device log screen: the back arrow icon, a loading
 * row and a load-failure row. Each one is a fixed value created once. The back button and the
 * paged list therefore pass the same lambda instance on every recomposition instead of building a
 * new one.
 */
package com.belberio.norvatro.work.deviceLogger.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res.DrawableRes
import com.belberio.lib.common.compose.theme.NorvaTroColors
import com.belberio.lib.common.compose.ui.dialog.LoadingDialog

internal object ComposableSingletonsDeviceLoggerScreenKt {
    /**
     * Tinted with palette01, the same color as the header's main title.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableRes.iconBack),
            contentDescription = "返回",
            tint = NorvaTroColors.palette01
        )
    }

    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingDialog()
    }

    /**
     * Full width with 16 dp padding, so the message sits in the list like an ordinary row.
     */
    val loadFailedItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "加载失败，点击重试",
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
