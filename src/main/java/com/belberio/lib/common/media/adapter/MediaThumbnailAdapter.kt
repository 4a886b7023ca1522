/*
 * Binds each media path string to a row of the thumbnail item layout, loading the image with
 * rounded corners and showing the video indicator only when MediaUtils.isVideo reports the path as
 * a video.
 */
package com.belberio.lib.common.media.adapter

import android.widget.ImageView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.utils.ImageLoadUtil

class MediaThumbnailAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(LayoutResourceIds.mediaThumbnailItem, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(ResourceIds.thumbnailImage)
        ImageLoadUtil.loadRounded(context, imageView, item)
        // Visibility is set on every bind, so a recycled row never keeps the indicator state of
        // the item it showed before.
        holder.setVisible(ResourceIds.videoIndicator, MediaUtils.isVideo(item))
    }
}
