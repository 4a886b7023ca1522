package dialog.ext

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import androidx.core.view.isVisible

/**
 * @param which Which WhichButton to get.
 * @return The DialogActionButton instance.
 */
fun MaterialDialog.getActionButton(which: WhichButton): DialogActionButton {
    // Throws IllegalStateException when the dialog has no buttons layout or no action buttons.
    // isActionButtonVisible and setActionButtonEnabled therefore throw too. hasVisibleButtons
    // returns false in that case instead.
    return this.view
        .buttonsLayout?.actionButtons?.get(which.index)
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}

/**
 * @param which Button to check visibility of.
 * @return True if the button is visible.
 */
fun MaterialDialog.isActionButtonVisible(which: WhichButton): Boolean =
    getActionButton(which).isVisible

/** @return True if the dialog has visible buttons. */
fun MaterialDialog.hasVisibleButtons(): Boolean =
    view.buttonsLayout?.visibleButtons?.any() == true

/**
 * @param which Button to set enabled status of.
 * @param enabled Whether the button should be enabled.
 */
fun MaterialDialog.setActionButtonEnabled(
    which: WhichButton,
    enabled: Boolean
) = getActionButton(which).let { it.isEnabled = enabled }
