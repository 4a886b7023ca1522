/*
 * Draws the total score card as a lazy list item, handing on the appraisal detail, the edit mode,
 * the total score (which may be null) and the evaluator and comment callbacks.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class RenderSummaryLambda(
    private val detail: PerformanceAppraisalDetail,
    private val isEditMode: Boolean,
    private val totalScore: Int?,
    private val onEvaluatorClick: () -> Unit,
    private val onCommentChange: (String) -> Unit
) {
    @Composable
    fun renderSummary(item: LazyItemScope) {
        showTotalScoreCard(detail, isEditMode, totalScore, onEvaluatorClick, onCommentChange)
    }
}
