/*
 * Holds one appraisal detail and, when drawn as a lazy list item, shows its task info card from
 * it.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class DrawItemLambda(
    private val detail: PerformanceAppraisalDetail
) {
    @Composable
    fun drawItem(item: LazyItemScope) {
        showTaskInfoCard(detail)
    }
}
