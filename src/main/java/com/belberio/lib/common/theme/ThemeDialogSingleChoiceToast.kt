/*
 * Shows a toast naming the selected item and its index, so text Red at index 1 gives "Selected
 * item Red at index 1"; the dialog is unused.
 */
package com.belberio.lib.common.theme

class ThemeDialogSingleChoiceToast(
    private val activity: ThemeDialogActivity,
) {
    fun onItemSelected(
        dialog: com.afollestad.materialdialogs.MaterialDialog,
        i: Int,
        text: CharSequence,
    ) {
        com.belberio.lib.common.utils.AppInfoUtils.showToast(activity, "Selected item $text at index $i")
    }
}
