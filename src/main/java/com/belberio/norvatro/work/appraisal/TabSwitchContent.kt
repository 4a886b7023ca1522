/*
 * Wraps the tab switch so it reads the selected tab from shared mutable state and writes each tap
 * back into it, recomposing every reader.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class TabSwitchContent(
    private val visibleTabs: List<PerformanceAppraisalTab>,
    private val selectedTab: MutableState<PerformanceAppraisalTab>
) {
    @Composable
    fun Content() {
        PerformanceAppraisalTabSwitch(
            visibleTabs = visibleTabs,
            selectedTab = selectedTab.value,
            onTabSelected = { selectedTab.value = it }
        )
    }
}
