/*
 * Renders the parts of a task record as a multi-type list, where each item's type number picks
 * both a layout and a branch of convert. The five types are expandable text, a star rating, an
 * image strip, a copyable payment order number, and a status row with a date and up to two content
 * lines. Image taps and the copy button go through companion functions. These either open a media
 * preview, or copy the number, show a success toast and report the click to analytics.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes
import app.util.ToastHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.TaskBindingIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.lib.common.media.toMedia
import com.belberio.lib.ui.view.text.ExpandableTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class TaskRecordContentItemAdapter : BaseMultiItemQuickAdapter<RecordContentItem, BaseViewHolder>() {
    // view types: 0 text, 1 rating, 2 images, 3 payment order number, 4 record fields
    init {
        // These numbers must match the itemType each RecordContentItem reports and the branches of
        // convert.
        addItemType(0, TaskBindingIds.recordTextLayout)
        addItemType(1, TaskBindingIds.recordRatingLayout)
        addItemType(2, TaskBindingIds.recordImagesLayout)
        addItemType(3, TaskBindingIds.recordPaymentLayout)
        addItemType(4, TaskBindingIds.recordFieldsLayout)
    }

    companion object {
        /**
         * The first parameter is the adapter itself, used only for its context. _adapter and _view
         * are unused and only fit the item click listener's arguments. The preview opens at
         * position within the strip's full list and is launched on the main dispatcher.
         */
        fun previewPictures(
            context: TaskRecordContentItemAdapter,
            mediaAdapter: MediaThumbnailListAdapter,
            _adapter: BaseQuickAdapter<*, *>,
            _view: View,
            position: Int
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                PictureSelectorHelper().previewSelectedMedia(
                    context.context,
                    mediaAdapter.data.map { it.toMedia() },
                    position
                )
            }
        }

        @SensorsDataInstrumented
        fun copyOrderNo(item: RecordContentItem, view: View) {
            // The clipboard entry gets an empty label, and the copied text is the item's label,
            // which the only caller has already checked is non-empty.
            ClipboardUtils.copyText("", item.label)
            ToastHelper.showSuccessToast("复制订单号成功")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Colors the whole string when it contains one of two marker substrings. The timeout check
     * runs first, so a string holding both markers gets the timeout color. Null becomes empty text
     * with no span.
     */
    private fun highlightStatus(str: String?): CharSequence {
        val statusContent =
            SpannableStringBuilder(str ?: "")
        if (str?.contains("超时") == true) {
            statusContent.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(ColorRes.timeout)),
                0,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (str?.contains("预警") == true) {
            statusContent.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(ColorRes.warning)),
                0,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return statusContent
    }

    override fun convert(
        holder: BaseViewHolder,
        item: RecordContentItem
    ) {
        when (holder.itemViewType) {
            0 -> holder.getView<ExpandableTextView>(ViewIds.contentText).apply {
                // LinkMovementMethod lets link spans in the text respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setExpandableText(item.text)
            }

            1 -> holder.getView<MaterialRatingBar>(ViewIds.ratingBar).rating = item.numberValue.toFloat()

            2 ->
                holder.getView<RecyclerView>(ViewIds.recordImages).apply {
                    // A new thumbnail adapter is attached on each bind, so the strip shows only
                    // this item's list.
                    val mediaAdapter = MediaThumbnailListAdapter(ArrayList())
                    mediaAdapter.setOnItemClickListener { adapter, view, position ->
                        previewPictures(this@TaskRecordContentItemAdapter, mediaAdapter, adapter, view, position)
                    }
                    adapter = mediaAdapter
                    mediaAdapter.setList(item.list)
                }

            3 ->
                if (!item.label.isNullOrEmpty()) {
                    // Visibility is set in both branches because the row view is reused. The click
                    // listener is replaced on every bind, so it copies this item's number and not
                    // a previous one.
                    holder.itemView.visibility = View.VISIBLE
                    holder.getView<TextView>(ViewIds.paymentNoText).text = "支付订单号：${item.label}"
                    holder.getView<ImageView>(ViewIds.copyButton).setOnClickListener { view ->
                        copyOrderNo(item, view)
                    }
                } else {
                    holder.itemView.visibility = View.GONE
                }
            4 -> {
                // A null record leaves the status text empty, clears the date and content, and
                // hides the second line.
                holder.setText(ViewIds.statusText, highlightStatus(item.record?.title))
                    .setText(ViewIds.dateText, item.record?.endDate)
                // Only the first two entries of contents are shown. A missing first entry clears
                // the content text.
                holder.setText(ViewIds.contentText, item.record?.contents?.getOrNull(0))
                val secondLine = item.record?.contents?.getOrNull(1)
                // The second line is shown only when a second entry exists, and hidden otherwise.
                holder.setGone(ViewIds.secondLineText, secondLine == null)
                // When the line is hidden, its old text is left in place, since the view is gone.
                secondLine?.let {
                    holder.setText(ViewIds.secondLineText, it)
                }
            }
        }
    }
}
