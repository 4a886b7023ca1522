/*
 * Keeps a MediaAdapter in step with an external preview screen: a delete in the preview removes
 * the item at the same position from the adapter and animates its removal.
 */
package com.belberio.lib.common.media

import android.content.Context
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class AdapterPreviewListener(private val adapter: MediaAdapter) : OnExternalPreviewEventListener {

    override fun onLongPressDownload(
        context: Context?,
        media: LocalMedia?
    ): Boolean = true

    override fun onPreviewDelete(position: Int) {
        adapter.removeAt(position)
        adapter.notifyItemRemoved(position)
    }
}
