/*
 * Click handler that closes the dialog and then runs the optional dismiss action; when that action
 * is null, only the dialog closes.
 */
package com.belberio.lib.common.view.webview.picker

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DismissClickListener(
    private val dialog: MaterialDialog,
    private val dismiss: (() -> Unit)?
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        dialog.dismiss()
        dismiss?.invoke()
    }
}
