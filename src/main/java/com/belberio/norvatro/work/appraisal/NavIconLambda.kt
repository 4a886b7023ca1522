/*
 * Draws the back arrow button and decides what a tap does from two state values read at click
 * time. While in edit mode with unsaved changes, the tap does not leave; it raises the confirm
 * dialog and sets the exit flag to true. In every other case it finishes the hosting activity at
 * once.
 */
package com.belberio.norvatro.work.appraisal

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class NavIconLambda(
    private val context: Context,
    private val isEditMode: State<Boolean>,
    private val hasChanges: State<Boolean>,
    private val shouldExitActivity: MutableState<Boolean>,
    private val showConfirmDialog: MutableState<Boolean>
) {
    @Composable
    fun renderNavIcon() {
        IconButton(
            onClick = {
                if (readIsEditMode(isEditMode) && readHasChanges(hasChanges)) {
                    // The exit flag is set before the dialog shows, so the dialog's handler can
                    // tell a back tap (true) from the in-screen exit request, which sets it false.
                    setExitActivity(shouldExitActivity, true)
                    setConfirmDialogVisible(showConfirmDialog, true)
                } else {
                    // If the context is not an Activity, this branch does nothing.
                    val activity = context as? Activity
                    activity?.finish()
                }
            },
            content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        )
    }
}
