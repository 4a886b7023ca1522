/*
 * Binds each attachment in a paged list to a thumbnail cell. A video badge shows when the file id
 * is detected as video. The image slot gets either the file itself or an icon for its extension.
 * Both branches load through GlideUtil with the same center-crop plus 8dp rounded-corner
 * transform, so thumbnails and icons share one shape.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.model.AnnexListItems
import com.belberio.lib.common.media.isVideoFile
import com.belberio.lib.common.utils.FileUtil
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.image.glide.GlideUtil
import app.paging2.PagedLoadMoreAdapter

class AnnexImageAdapter :
    PagedLoadMoreAdapter<AnnexListItems>(
        layoutResId = LayoutResIds.annexImageItem
    ) {
    override fun convert(holder: BaseViewHolder, item: AnnexListItems) {
        // A null fileId compares as null rather than true, so the badge is hidden.
        holder.setVisible(
            WorkResourceIds.videoFlag,
            item.fileId?.let { isVideoFile(it) } == true
        )

        val extension = item.fileId?.let { FileUtil.run { it.getFileExtension() } }
        // The check takes the extension with a leading dot added; when fileId is null the string
        // template yields ".null".
        val isSupportedMedia = StringUtils.run { ".$extension".isMediaFile }

        // Media files load the fileId itself as the image url.
        if (isSupportedMedia) {
            // 加载附件图片
            item.fileId?.let { fileId ->
                GlideUtil.loadImageWithPlaceholder(
                    context = context,
                    imageView = holder.getView<ImageView>(WorkResourceIds.annexImage),
                    url = fileId,
                    options = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(8f))
                        )
                )
            }
        } else {
            // 其他文件类型显示对应的文件图标
            val fileIcon = FileUtil.run { extension.getFileIconRes() }
            // The icon for the extension is passed as the error drawable rather than as the url.
            GlideUtil.loadImageWithPlaceholder(
                context = context,
                imageView = holder.getView<ImageView>(WorkResourceIds.annexImage),
                url = "",
                errorResId = fileIcon,
                options = RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ConvertUtils.dp2px(8f))
                    )
            )
        }
    }
}
