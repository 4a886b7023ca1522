/*
 * Button handler that closes the dialog it was built with, ignoring the clicked Button.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog

internal class PlanTaskButtonDismissAction(
    private val dialog: MaterialDialog
) : (Button) -> Unit {
    override fun invoke(it: Button) {
        dialog.dismiss()
    }
}
