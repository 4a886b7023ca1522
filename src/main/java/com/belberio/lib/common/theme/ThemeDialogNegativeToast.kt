/*
 * Shows the fixed toast "On negative" on the held activity each time it is called, without reading
 * the dialog.
 */
package com.belberio.lib.common.theme

class ThemeDialogNegativeToast(
    private val activity: ThemeDialogActivity,
) {
    fun onNegative(
        dialog: com.afollestad.materialdialogs.MaterialDialog,
    ) {
        com.belberio.lib.common.utils.AppInfoUtils.showToast(activity, "On negative")
    }
}
