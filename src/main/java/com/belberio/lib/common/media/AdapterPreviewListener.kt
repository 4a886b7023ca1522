package com.belberio.lib.common.media

import android.content.Context
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.luck.picture.lib.entity.LocalMedia

class AdapterPreviewListener(private val adapter: MediaAdapter) : jd.d_2 {

    /**
     * Returning true tells the preview this listener handles the download itself.
     */
    override fun a(
        context: Context?,
        media: LocalMedia?
    ): Boolean = true

    /**
     * Deleting in preview removes the item and then notifies the list at that same position, so
     * the adapter stays in step.
     */
    override fun b(position: Int) {
        adapter.removeAt(position)
        adapter.C(position)
    }
}
