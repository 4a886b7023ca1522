/*
 * Binds each work order comment into a row showing the avatar, author name, text and creation
 * time, plus a group that is visible only when the comment can be withdrawn. A row can also hold a
 * horizontal strip of attachment thumbnails. Tapping a thumbnail converts every attachment in that
 * strip to media and opens a preview starting at the tapped index.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.TaskBindingIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.WorkOrderComment
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.lib.image.glide.GlideUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loadmore.BaseLoadMoreAdapter

/**
 * 工单评论列表
 * */
class TaskCommentAdapterNew : BaseLoadMoreAdapter<WorkOrderComment>(TaskBindingIds.commentItemLayout) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderComment) {
        // Rows are recycled, so the avatar is cleared before loading; otherwise a comment with no
        // avatar URL would show the previous row's picture.
        holder.setImageDrawable(ViewIds.avatar, null)
        item.empInfo?.avatar?.let { avatar ->
            holder.getView<ImageView>(ViewIds.avatar).let {
                GlideUtil.loadImage(it.context, it, avatar)
            }
        }
        holder
            .setText(ViewIds.contentText, item.content)
            .setText(ViewIds.userName, item.empInfo?.name)
            .setText(ViewIds.createTime, item.createTime)
            .setVisible(ViewIds.visibilityGroup, item.canWithdraw())

        // A null fileUrls hides the strip; a non-null empty list still shows it, with no
        // thumbnails.
        item.fileUrls?.let { fileUrls ->
            holder.setVisible(ViewIds.commentImages, true)
            holder.getView<RecyclerView>(ViewIds.commentImages).apply {
                // A fresh layout manager and thumbnail adapter are built on every bind, replacing
                // whatever the recycled row held.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val mediaAdapter = MediaThumbnailListAdapter(mutableListOf())
                mediaAdapter.setOnItemClickListener { _, _, position ->
                    openPictureSelector(this, mediaAdapter, position)
                }
                adapter = mediaAdapter
                mediaAdapter.setList(fileUrls)
            }
        } ?: holder.setGone(ViewIds.commentImages, true)
    }

    // ToDo: 这个地方需要提取出来
    private fun openPictureSelector(
        recyclerView: RecyclerView,
        mediaAdapter: MediaThumbnailListAdapter,
        position: Int,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val helper = PictureSelectorHelper()
            // The whole list is converted so that the preview's index lines up with the tapped
            // position.
            val attachmentBeans = mediaAdapter.data.map { MediaUtils.toMedia(it) }
            helper.previewSelectedMedia(
                recyclerView.context,
                attachmentBeans,
                position
            )
        }
    }
}
