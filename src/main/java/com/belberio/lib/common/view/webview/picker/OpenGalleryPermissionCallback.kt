/*
 * Handles the outcome of a permission request. When nothing was denied, it builds a Callbacks
 * holder, lets the caller fill it and opens a picker that reports to those handlers. Otherwise it
 * shows a permission-denied toast.
 */
package com.belberio.lib.common.view.webview.picker

import android.app.Activity
import app.res.StringIds
import app.util.ToastHelper
import gallery.ButtonWidthTask
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.media.ImageLoaderEngine
import com.belberio.lib.common.media.SelectorStyles

class OpenGalleryPermissionCallback(
    private val activity: Activity,
    private val callback: (MediaSelectorHelper.Callbacks) -> Unit,
    private val maxLength: Int,
    private val mimeType: Int,
    private val showCamera: Boolean,
    private val helper: MediaSelectorHelper
) : (List<String?>, PermissionGuard) -> Unit {

    private fun onPermissionResult(denied: List<String?>, guard: PermissionGuard) {
        // Any entry in denied, even a null one, takes the toast branch instead.
        if (denied.isEmpty()) {
            // Callbacks is an inner class, so it must be created through the helper instance.
            val callbacks = helper.Callbacks()
            // The registrar runs with the helper as receiver and must set its handlers here,
            // before forResult hands the holder to GalleryResultCallback.
            helper.run { callback(callbacks) }
            // mimeType sets the media kind and maxLength caps the selection count, while
            // compression and the crop settings are fixed.
            ButtonWidthTask.create(activity)
                .openGallery(mimeType)
                .setStyle(SelectorStyles.defaultStyle())
                .setImageEngine(ImageLoaderEngine())
                .setMaxSelectCount(maxLength)
                .setShowCamera(showCamera)
                .setCompressEnabled(true)
                .setCropRatio(1)
                .setCropWidth(60)
                .setCropHeight(60)
                .forResult(GalleryResultCallback(callbacks))
        } else ToastHelper.showToastById(activity, StringIds.permission_denied)
    }

    override fun invoke(denied: List<String?>, guard: PermissionGuard) {
        onPermissionResult(denied, guard)
    }
}
