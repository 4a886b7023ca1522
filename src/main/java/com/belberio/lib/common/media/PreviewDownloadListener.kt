package com.belberio.lib.common.media

import android.content.Context
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia

class PreviewDownloadListener : jd.d_2 {

    /**
     * Returning false leaves the preview's own download handling in place.
     */
    override fun a(
        context: Context?,
        media: LocalMedia?
    ): Boolean = false


    override fun b(position: Int) {
        Logger.debug("MyExternalPreviewDownloadEventListener", "onPreviewDelete $position")
    }
}
