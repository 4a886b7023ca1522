/*
 * An action with no arguments that holds an activity, a Callbacks registrar, a selection limit, a
 * mime type and a MediaSelectorHelper.
 */
package com.belberio.lib.common.view.webview.picker

import android.app.Activity

class OpenGalleryFromDialogAction(
    private val activity: Activity,
    private val callback: (MediaSelectorHelper.Callbacks) -> Unit,
    private val maxLength: Int,
    private val mimeType: Int,
    private val helper: MediaSelectorHelper
) : () -> Unit {
    override operator fun invoke() {
        throw NullPointerException()
    }
}
