/*
 * Binds each record task entry to its row. A four-way state from the item's position sets one
 * checkable view and toggles two other views, and then the record's title, content and time are
 * filled in. Each bind also builds a horizontal VisitorImageAdapter for the record's proof image
 * ids. Tapping any image opens the picture selector preview over the whole image list, starting at
 * the tapped index.
 */
package com.belberio.norvatro.work.visitor

import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.visitor.bean.RecordTaskItem
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper

class RecordTaskAdapter :
    BaseQuickAdapter<RecordTaskItem, BaseViewHolder>(LayoutResIds.itemRecordTask) {

    override fun convert(holder: BaseViewHolder, item: RecordTaskItem) {
        // Positions 0 and 1 check the checkable view and hide the first view, while 2 and 3
        // uncheck it and show that view. Positions 1 and 2 show the other view. Any other value
        // matches no branch, so a recycled row keeps its earlier states.
        when (item.getPosition()) {
            0 -> {
                holder.setVisible(WorkResourceIds.resId2131297796, false)
                holder.getView<CheckedTextView>(WorkResourceIds.resId2131297794).isChecked = true
                holder.setVisible(WorkResourceIds.resId2131297795, false)
            }

            1 -> {
                holder.setVisible(WorkResourceIds.resId2131297796, false)
                holder.getView<CheckedTextView>(WorkResourceIds.resId2131297794).isChecked = true
                holder.setVisible(WorkResourceIds.resId2131297795, true)
            }

            2 -> {
                holder.setVisible(WorkResourceIds.resId2131297796, true)
                holder.getView<CheckedTextView>(WorkResourceIds.resId2131297794).isChecked = false
                holder.setVisible(WorkResourceIds.resId2131297795, true)
            }

            3 -> {
                holder.setVisible(WorkResourceIds.resId2131297796, true)
                holder.getView<CheckedTextView>(WorkResourceIds.resId2131297794).isChecked = false
                holder.setVisible(WorkResourceIds.resId2131297795, false)
            }
        }

        holder.setText(WorkResourceIds.resId2131298317, item.record.title)
            .setText(WorkResourceIds.resId2131298314, item.record.content)
            .setText(WorkResourceIds.resId2131298239, item.record.time)

        // A new inner adapter is made on every bind, so click listeners and image data never carry
        // over from a recycled row.
        val adapter = VisitorImageAdapter().apply {
            setOnItemClickListener { baseAdapter, view, i ->
                previewImages(this, baseAdapter, view, i)
            }
        }

        holder.getView<RecyclerView>(WorkResourceIds.resId2131297885).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }.also {
            // toMutableList copies the ids, so the inner adapter gets its own list rather than the
            // record's.
            adapter.setList(item.record.proofImageFileIds?.toMutableList())
        }
    }

    companion object {
        /**
         * Maps every loaded id through toPreviewPath and then toLocalMedia, and opens the preview
         * at pos, the tapped index. An empty image list returns before any preview is built.
         */
        private fun previewImages(adapter: VisitorImageAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int){
            val items = adapter.data
            if (items.isEmpty()) return

            val previewPaths = items.map { MediaUtils.toLocalMedia(MediaUtils.toPreviewPath(it)) }
            if (previewPaths.isNotEmpty()) {
                PictureSelectorHelper().previewSelectedMedia(view.context, previewPaths, pos)
            }
        }
    }

}
