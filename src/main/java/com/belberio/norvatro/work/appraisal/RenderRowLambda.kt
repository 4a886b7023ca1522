/*
 * Draws one appraisal item card in a lazy list and binds the toggle and score callbacks to the
 * item at the given index.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class RenderRowLambda(
    private val detail: PerformanceAppraisalDetail,
    private val isEditMode: Boolean,
    private val onToggleItem: (String) -> Unit,
    private val onScoreChange: (String, Int, Int) -> Unit
) {
    @Composable
    fun renderRow(itemScope: LazyItemScope, index: Int) {
        val item = detail.items[index]
        // Remembered per callback and item, so the card gets the same lambda across recompositions
        // until one of them changes.
        val toggle: () -> Unit = remember(onToggleItem, item) { { onToggleItem(item.id) } }
        // Adds the item's id and maxScore to the picked score; picking 4 on an item with maxScore
        // 5 calls onScoreChange(id, 4, 5).
        val scoreChange: (Int) -> Unit = remember(onScoreChange, item) {
            { score: Int ->
                onScoreChange(item.id, score, item.maxScore)
            }
        }
        AppraisalItemCard(
            item = item,
            isEditMode = isEditMode,
            onToggle = toggle,
            onScoreChange = scoreChange
        )
    }
}
