/*
 * Renders the parts of a transfer record as one mixed list with five layouts. Type 0 is expandable
 * text, 1 a rating, 2 a horizontal image strip, 3 a payment order number with a copy button, and 4
 * a status line with a date and up to two content lines. convert switches on the holder's view
 * type and fills only that layout, using the TransferRecordItem accessor for that kind. Tapping an
 * image opens a preview of every image in its strip, starting at the tapped one.
 */
package com.belberio.norvatro.task.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.R
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.lib.common.media.toLocalMedia
import com.belberio.lib.ui.view.text.ExpandableTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.res.ColorRes
import app.util.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class TransferRecordContentItemAdapter : BaseMultiItemQuickAdapter<TransferRecordItem, BaseViewHolder>() {

    /**
     * The numbers registered here are the only types convert handles. Each item's type must be one
     * of them.
     */
    init {
        addItemType(0, R.layout.layout_task_work_order_record_text)
        addItemType(1, R.layout.layout_task_work_order_record_rating)
        addItemType(2, R.layout.layout_task_work_order_record_images)
        addItemType(3, R.layout.item_task_work_order_record_payment)
        addItemType(4, R.layout.layout_task_work_order_record_fields)
    }

    private fun onImageItemClick(
        mediaAdapter: MediaThumbnailListAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The preview is launched on the main dispatcher. Every thumbnail in the strip becomes a
        // LocalMedia, and position picks the one shown first.
        CoroutineScope(Dispatchers.Main).launch {
            PictureSelectorHelper().previewSelectedMedia(
                context,
                mediaAdapter.data.map { it.toLocalMedia() },
                position
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecordItem) {
        // Branches on the holder's view type, not on fields of the item, so each branch touches
        // only the views of its own layout.
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ExpandableTextView>(R.id.tv_contentText).apply {
                    // Makes any links inside the expandable text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    setExpandableText(item.text())
                }
            }

            1 -> {
                // depth() is shown directly as the star count. For example, a depth of 4 fills
                // four stars.
                holder.getView<MaterialRatingBar>(R.id.rating_bar)
                    .rating = item.depth().toFloat()
            }

            2 -> {
                val images = item.items()
                holder.getView<RecyclerView>(R.id.record_images).apply {
                    layoutManager = LinearLayoutManager(
                        this@TransferRecordContentItemAdapter.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    // A new thumbnail adapter and listener are made on every bind, so a recycled
                    // row shows only this record's images.
                    val adapter = MediaThumbnailListAdapter(ArrayList())
                    adapter.setOnItemClickListener { _adapter, view, position ->
                        onImageItemClick(adapter, _adapter, view, position)
                    }
                    this.adapter = adapter
                    adapter.addData(images)
                }
            }

            3 -> {
                // The label is shown after a fixed prefix, and the copy button below copies the
                // bare label.
                holder.getView<TextView>(R.id.payment_no_text).text =
                    "支付订单号：${item.label()}"
                holder.getView<ImageView>(R.id.copy_button)
                    .setOnClickListener {
                        // The clipboard entry gets an empty label, and its text is the order
                        // number itself.
                        ClipboardUtils.copyText("", item.label())
                        ToastHelper.showToastWithError("复制订单号成功")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
            }

            4 -> {
                // The title passes through colorizeStatus, so some status values are colored. A
                // null record leaves both texts empty.
                holder
                    .setText(R.id.status_text, colorizeStatus(item.record?.title))
                    .setText(R.id.date_text, item.record?.createTime)

                // getOrNull returns null when the record, its list or the first entry is missing,
                // instead of failing on a short list.
                holder.setText(R.id.tv_contentText, item.record?.contents?.getOrNull(0))
                // The second line is shown only when the record has one, and hidden otherwise.
                val secondText = item.record?.contents?.getOrNull(1)
                holder.setGone(R.id.second_line_text, secondText == null)
                    .setText(R.id.second_line_text, secondText)
            }
        }
    }

    /**
     * Wraps the status in a spannable, using an empty string for null. One status literal is
     * colored red and the other in the warning color, each across the whole string from 0 to its
     * length. Any other value keeps the default text color.
     */
    fun colorizeStatus(str: String?): CharSequence {
        val builder = SpannableStringBuilder(str ?: "")
        if (str == "超时") {
            builder.setSpan(
                ForegroundColorSpan(Color.RED),
                0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (str == "预警") {
            builder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(ColorRes.warningColor)),
                0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }
}
