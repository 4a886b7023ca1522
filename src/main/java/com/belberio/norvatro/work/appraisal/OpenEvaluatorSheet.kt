/*
 * No-argument callback that sets the shared MutableState flag to true, the counterpart of
 * CloseEvaluatorSheet.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.runtime.MutableState

internal class OpenEvaluatorSheet(
    private val showEvaluatorSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEvaluatorSheet.value = true
    }
}
