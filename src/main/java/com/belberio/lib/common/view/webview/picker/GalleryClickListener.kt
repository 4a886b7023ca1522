/*
 * Click handler that closes the dialog before running the gallery action it was given.
 */
package com.belberio.lib.common.view.webview.picker

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class GalleryClickListener(
    private val dialog: MaterialDialog,
    private val gallery: () -> Unit
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        dialog.dismiss()
        gallery.invoke()
    }
}
