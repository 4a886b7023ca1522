package com.belberio.norvatro.work.deviceLogger.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * 返回按钮
 * 点击时回调 onBackClick
 */
@Composable
internal fun deviceLoggerScreenContentBackButton(onBackClick: () -> Unit): @Composable (() -> Unit) =
    {
        IconButton(onClick = onBackClick, content = ComposableSingletonsDeviceLoggerScreenKt.backIcon)
    }
