/*
 * Renders the parts of a task record as a list with five row layouts chosen by item type:
 * expandable text, a star rating, image thumbnails, a payment order number with a copy button, and
 * a field block. The field block shows a coloured status title, an end date and up to two content
 * lines. convert switches on the holder's view type and fills only the views of that layout,
 * resetting recycled state wherever a field may be missing. Thumbnail taps and copy taps go to
 * companion functions that open a media preview or put the order number on the clipboard.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.TaskBindingIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.lib.ui.view.text.ExpandableTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import app.res.ColorRes
import app.util.ToastHelper

class TaskRecordContentItemAdapterNew :
    BaseMultiItemQuickAdapter<RecordContentItem, BaseViewHolder>() {

    /**
     * The type numbers 0 to 4 registered here are the ones convert switches on, so an item's type
     * must be one of them and each number must stay paired with its layout.
     */
    init {
        val builder = { bindingId: Int, layoutId: Int ->
            addItemType(bindingId, layoutId)
        }
        builder(0, TaskBindingIds.recordTextLayout)
        builder(1, TaskBindingIds.recordRatingLayout)
        builder(2, TaskBindingIds.recordImagesLayout)
        builder(3, TaskBindingIds.recordPaymentLayout)
        builder(4, TaskBindingIds.recordFieldsLayout)
    }

    override fun convert(holder: BaseViewHolder, item: RecordContentItem) {
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ExpandableTextView>(ViewIds.contentText)
                    .apply {
                        // Lets link spans inside the text react to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        setExpandableText(item.getText())
                    }
            }

            1 -> {
                // The number is shown as a float rating, so 4 becomes 4.0.
                holder.getView<MaterialRatingBar>(ViewIds.ratingBar).rating = item.getNumber().toFloat()
            }

            2 -> {
                holder.getView<RecyclerView>(ViewIds.recordImages).apply {
                    // A new thumbnail adapter is built on every bind; the record adapter is passed
                    // on only to supply the context for the preview.
                    val mediaAdapter = MediaThumbnailListAdapter(mutableListOf())
                    mediaAdapter.setOnItemClickListener { _, _, position ->
                        openPictureSelector(
                            this@TaskRecordContentItemAdapterNew,
                            mediaAdapter,
                            position
                        )
                    }
                    adapter = mediaAdapter
                    mediaAdapter.setList(item.getLinks())
                }
            }

            3 -> {
                // A null or empty subtitle hides the whole row; the visible branch sets VISIBLE
                // again because a recycled row may have been hidden.
                if (!TextUtils.isEmpty(item.getSubtitle())) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.getView<TextView>(ViewIds.paymentNoText).text =
                        "支付订单号：${item.getSubtitle()}"
                    holder.getView<ImageView>(ViewIds.copyButton).setOnClickListener {
                        copyOrderNumber(item, it)
                    }
                } else {
                    holder.itemView.visibility = View.GONE
                }
            }

            4 -> {
                holder.setText(ViewIds.statusText, highlightStatus(item.getRecord()?.title))
                holder.setText(ViewIds.dateText, item.getRecord()?.endDate)
                // The text is cleared first so that a record with no contents, or an empty list,
                // does not keep a recycled row's text.
                holder.getView<ExpandableTextView>(ViewIds.contentText).setExpandableText("")
                item.getRecord()?.contents?.let {
                    it.getOrNull(0)?.let { firstLineContent ->
                        holder.getView<ExpandableTextView>(ViewIds.contentText)
                            .apply {
                                movementMethod = LinkMovementMethod.getInstance()
                                // The record's prebuilt spanned text wins over the raw first line,
                                // but it is used only when a first line exists.
                                setExpandableText(item.getRecord()?.spanned ?: firstLineContent)
                            }
                    }
                }
                holder.setGone(ViewIds.secondLineText, true)
                item.getRecord()?.contents?.let {
                    // secondLineText is hidden first and made visible here only when a second
                    // line is present.
                    it.getOrNull(1)?.let { secondLineContent ->
                        holder.setVisible(ViewIds.secondLineText, true)
                        holder.setText(ViewIds.secondLineText, secondLineContent)
                    }
                }
            }
        }
    }

    /**
     * Colours the whole title, and the first keyword check wins, so a title containing both
     * keywords gets timeoutColor only. A null title yields empty text with no span, and a title
     * with neither keyword stays uncoloured.
     */
    private fun highlightStatus(status: String?): CharSequence {
        return SpannableStringBuilder(status ?: "").apply {
            when {
                status?.contains("超时", ignoreCase = false) == true -> {
                    setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(ColorRes.timeoutColor)),
                        0,
                        status.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                status?.contains("预警", ignoreCase = false) == true -> {
                    setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(ColorRes.warningColor)),
                        0,
                        status.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

    }

    companion object {
        private fun openPictureSelector(
            recordAdapter: TaskRecordContentItemAdapterNew,
            mediaAdapter: MediaThumbnailListAdapter,
            position: Int,
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                val helper = PictureSelectorHelper()
                // Every thumbnail is converted so the preview index matches the tapped position.
                val attachmentBeans = mediaAdapter.data.map { MediaUtils.toMedia(it) }
                helper.previewSelectedMedia(
                    recordAdapter.context,
                    attachmentBeans,
                    position,
                    false
                )
            }
        }

        @SensorsDataInstrumented
        fun copyOrderNumber(item: RecordContentItem, view: View) {
            // The first argument is the clip label, left empty, and the subtitle is copied as
            // shown; a toast then confirms the copy and the tap is reported to the analytics
            // helper.
            ClipboardUtils.copyText("", item.getSubtitle())
            ToastHelper.show("复制订单号成功")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


    }
}
