/*
 * An action with no arguments that holds an activity, a Callbacks registrar, watermark info, a
 * mime type and a MediaSelectorHelper.
 */
package com.belberio.lib.common.view.webview.picker

import android.app.Activity
import com.belberio.lib.common.media.WaterMarkInfo

class CameraWatermarkAction(
    private val activity: Activity,
    private val callback: (MediaSelectorHelper.Callbacks) -> Unit,
    private val info: WaterMarkInfo,
    private val mimeType: Int,
    private val helper: MediaSelectorHelper
) : () -> Unit {
    override operator fun invoke() {
        throw NullPointerException()
    }
}
