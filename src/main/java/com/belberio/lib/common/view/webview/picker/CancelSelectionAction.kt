/*
 * Cancel action that logs the cancel and lets the caller fill a fresh callbacks holder through the
 * registrar. It then runs that holder's cancel handler, if one was set.
 */
package com.belberio.lib.common.view.webview.picker

import com.belberio.lib.utils.Logger

class CancelSelectionAction(
    private val callback: (MediaSelectorHelper.Callbacks) -> Unit,
    private val helper: MediaSelectorHelper
) : () -> Unit {
    override operator fun invoke() {
        Logger.info("MediaSelectorHelper", "openSelectionDialog onCancel")
        val callbacks = com.belberio.lib.common.view.webview.picker.Callbacks()
        helper.run { callback(callbacks) }
        // If the registrar left cancelCallback null, nothing further happens.
        callbacks.cancelCallback?.invoke()
    }
}
