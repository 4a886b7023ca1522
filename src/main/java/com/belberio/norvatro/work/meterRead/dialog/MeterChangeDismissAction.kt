/*
 * Dialog callback that dismisses the captured showDialog, not the MaterialDialog it is invoked
 * with.
 */
package com.belberio.norvatro.work.meterRead.dialog

import com.afollestad.materialdialogs.MaterialDialog

internal class MeterChangeDismissAction(
    private val showDialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        showDialog.dismiss()
    }
}
