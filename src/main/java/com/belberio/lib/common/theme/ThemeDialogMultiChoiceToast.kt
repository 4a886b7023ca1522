/*
 * Shows a toast listing the selected item texts and their indices on the held activity; the dialog
 * argument is never read.
 */
package com.belberio.lib.common.theme

class ThemeDialogMultiChoiceToast(
    private val activity: ThemeDialogActivity,
) {
    /**
     * joinToString separates entries with ", ", so texts A and B at indices 0 and 2 give "Selected
     * items A, B at indices 0, 2"; an empty selection leaves both lists blank.
     */
    fun onItemsSelected(
        dialog: com.afollestad.materialdialogs.MaterialDialog,
        indices: IntArray,
        text: List<CharSequence>,
    ) {
        com.belberio.lib.common.utils.AppInfoUtils.showToast(activity, "Selected items ${text.joinToString()} at indices ${indices.joinToString()}")
    }
}
