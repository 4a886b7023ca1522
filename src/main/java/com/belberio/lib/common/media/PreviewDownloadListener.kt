/*
 * A preview listener that declines long-press download handling by returning false and only logs
 * delete events, leaving any list untouched.
 */
package com.belberio.lib.common.media

import android.content.Context
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class PreviewDownloadListener : OnExternalPreviewEventListener {

    override fun onLongPressDownload(
        context: Context?,
        media: LocalMedia?
    ): Boolean = false


    override fun onPreviewDelete(position: Int) {
        Logger.debug("MyExternalPreviewDownloadEventListener", "onPreviewDelete $position")
    }
}
