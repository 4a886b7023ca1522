/*
 * Bridges the picker's result listener to a Callbacks holder. A result or a cancel is logged, then
 * passed to the matching handler, which is skipped when unset.
 */
package com.belberio.lib.common.view.webview.picker

import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

import listener.MediaResultListener

class GalleryResultCallback(
    private val callbacks: MediaSelectorHelper.Callbacks
) : MediaResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        Logger.info("MediaSelectorHelper", "onResult ${result?.size}")
        // A null result reaches the handler unchanged, and the log line above shows its size as
        // null.
        callbacks.resultCallback?.invoke(result)
    }

    override fun onCancel() {
        Logger.info("MediaSelectorHelper", "onCancel")
        callbacks.cancelCallback?.invoke()
    }
}
