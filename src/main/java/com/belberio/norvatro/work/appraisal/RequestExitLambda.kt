/*
 * Handles a request to leave edit mode: with unsaved changes it asks for confirmation first,
 * otherwise it cancels the edit in the view model straight away.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class RequestExitLambda(
    private val viewModel: PerformanceAppraisalDetailViewModel,
    private val hasChanges: State<Boolean>,
    private val shouldExitActivity: MutableState<Boolean>,
    private val showConfirmDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = requestExit()

    private fun requestExit() {
        if (readHasChanges(hasChanges)) {
            // Show the confirmation dialog without finishing the activity afterwards
            setExitActivity(shouldExitActivity, false)
            setConfirmDialogVisible(showConfirmDialog, true)
        } else {
            // With no changes there is nothing to lose, so the edit is dropped without a dialog.
            viewModel.cancelEdit()
        }
    }
}
