/*
 * Shows the fixed toast "On neutral" on the held activity each time it is called, without reading
 * the dialog.
 */
package com.belberio.lib.common.theme

class ThemeDialogNeutralToast(
    private val activity: ThemeDialogActivity,
) {
    fun onNeutral(
        dialog: com.afollestad.materialdialogs.MaterialDialog,
    ) {
        com.belberio.lib.common.utils.AppInfoUtils.showToast(activity, "On neutral")
    }
}
