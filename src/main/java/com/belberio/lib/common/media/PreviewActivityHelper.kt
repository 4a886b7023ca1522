package com.belberio.lib.common.media

import android.app.Activity
import com.belberio.lib.utils.Logger

/**
 * Told which activity is on top once a media preview has been opened.
 */
object PreviewActivityHelper {
    fun onPreviewShown(activity: Activity) {
        Logger.debug("PreviewActivityHelper", "preview shown in ${activity.javaClass.simpleName}")
    }
}
