/*
 * Shows a toast with the checked state on the held activity, for example "Checked? true" when
 * given true.
 */
package com.belberio.lib.common.theme

class ThemeDialogCheckedToast(
    private val activity: ThemeDialogActivity,
) {
    fun onChecked(checked: Boolean) {
        com.belberio.lib.common.utils.AppInfoUtils.showToast(activity, "Checked? $checked")
    }
}
