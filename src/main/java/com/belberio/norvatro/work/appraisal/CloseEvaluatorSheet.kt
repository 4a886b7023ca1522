/*
 * No-argument callback that sets the shared MutableState flag to false, hiding the evaluator
 * sheet.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.runtime.MutableState

internal class CloseEvaluatorSheet(
    private val showEvaluatorSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEvaluatorSheet.value = false
    }
}
