/*
 * Click handler for a TextView that closes the given dialog first and then runs the camera action
 * it was built with.
 */
package com.belberio.lib.common.view.webview.picker

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog

class CameraClickListener(
    private val dialog: MaterialDialog,
    private val camera: () -> Unit
) : (TextView) -> Unit {
    override operator fun invoke(it: TextView) {
        dialog.dismiss()
        camera.invoke()
    }
}
