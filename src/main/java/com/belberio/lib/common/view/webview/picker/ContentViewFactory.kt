/*
 * Builds the selector dialog's content view by inflating its layout with the dialog's context and
 * no parent view.
 */
package com.belberio.lib.common.view.webview.picker

import android.view.View
import app.res.LayoutResourceIds
import com.afollestad.materialdialogs.MaterialDialog

class ContentViewFactory(
    private val dialog: MaterialDialog
) : () -> View {
    override operator fun invoke(): View =
        View.inflate(dialog.context, LayoutResourceIds.dialog_media_selector, null)
}
