package com.belberio.norvatro.work.doorOpen

import androidx.compose.runtime.Composable
import com.belberio.norvatro.work.doorOpen.screen.ElevatorReleaseHistoryScreen
import com.belberio.lib.common.compose.theme.NorvaTroTheme

// Shared composable content of the elevator release history activity.
object ElevatorReleaseHistoryActivityKt {
    val screenPreview: @Composable () -> Unit = {
        ElevatorReleaseHistoryScreen()
    }
    /**
     * Wraps the bare screen in NorvaTroTheme, so its theme values apply to the content;
     * screenPreview alone renders without it.
     */
    val themePreview: @Composable () -> Unit = {
        NorvaTroTheme{
            // Reuses screenPreview so both previews render the same screen.
            screenPreview()
        }
    }
}
