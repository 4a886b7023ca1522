/*
 * Binds work order comments into list rows. Each row shows the author's avatar, name, creation
 * time and text, and shows a group of views when the comment can be withdrawn. When the comment
 * carries file URLs, the row also fills a horizontal thumbnail strip. Tapping a thumbnail calls
 * the companion previewPictures, which maps the strip adapter's whole list to media and opens a
 * preview at the tapped index.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.TaskBindingIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.WorkOrderComment
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.lib.common.media.toMedia
import com.belberio.lib.image.glide.GlideUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskCommentAdapter : BaseQuickAdapter<WorkOrderComment, BaseViewHolder>(
    TaskBindingIds.commentItemLayout
) {
    companion object {
        /**
         * Only mediaAdapter's data, the RecyclerView's context and position are used; _adapter and
         * view are ignored. The preview starts inside a coroutine on the main dispatcher, so this
         * call returns before the preview opens.
         */
        fun previewPictures(
            recyclerView: RecyclerView,
            mediaAdapter: MediaThumbnailListAdapter,
            _adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                PictureSelectorHelper().previewSelectedMedia(
                    recyclerView.context,
                    mediaAdapter.data.map { it.toMedia() },
                    position
                )
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: WorkOrderComment) {
        // The avatar loads only when one is present. Otherwise the ImageView is cleared.
        item.empInfo?.avatar.let {
            val avatarView = holder.getView<ImageView>(ViewIds.avatar)
            if (it != null) {
                GlideUtil.loadImage(avatarView.context, avatarView, it)
            } else {
                avatarView.setImageDrawable(null)
            }
        }

        holder.setText(ViewIds.contentText, item.content)
            .setText(ViewIds.userName, item.empInfo?.name)
            .setText(ViewIds.createTime, item.createTime)
            .setVisible(ViewIds.visibilityGroup, item.canWithdraw())

        // Rows are recycled, so both branches set the strip's visibility. With files, the strip is
        // made visible and gets a fresh layout manager and adapter on every bind. Without files,
        // it is set to GONE. An empty, non-null list still shows the strip, with no thumbnails in
        // it.
        item.fileUrls?.let { files ->
            holder.setVisible(ViewIds.commentImages, true)
            val mediaList = holder.getView<RecyclerView>(ViewIds.commentImages)
            mediaList.layoutManager = LinearLayoutManager(mediaList.context, RecyclerView.HORIZONTAL, false)

            val mediaAdapter = MediaThumbnailListAdapter(ArrayList())
            mediaAdapter.setOnItemClickListener { adapter, view, position ->
                previewPictures(mediaList, mediaAdapter, adapter, view, position)
            }
            mediaList.adapter = mediaAdapter
            mediaAdapter.setList(files)
        } ?: holder.setGone(ViewIds.commentImages, true)
    }
}
