/*
 * Previews all of the adapter's images, starting at the tapped position. Each item is converted to
 * a media entry so the picture selector can page through the whole list.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailAdapter

/**
 * 打开图片
 *
 * @param activity 工单详情页
 * @param adapter 图片列表 Adapter
 * @param position 图片位置
 */
internal fun openGalleryForAdapter(
    activity: WorkOrderDetailsActivity,
    adapter: MediaThumbnailAdapter,
    position: Int
) {
    PictureSelectorHelper().previewSelectedMedia(
        activity,
        adapter.data
            .map { MediaUtils.toMedia(it) },
        position
    )
}
