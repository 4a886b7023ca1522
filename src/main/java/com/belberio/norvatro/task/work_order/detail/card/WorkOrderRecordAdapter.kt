/*
 * Binds each TaskRecordItem to a record row: header texts, a tag view, a check box and action text
 * chosen by view type, and a nested list of RecordContentItem rows built from contents, form data
 * and child records. Content lines become spannable text through buildContentText, which chooses a
 * handler phone link or a candidate-list span.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.TaskRecordCandidate
import com.belberio.norvatro.task.bean.TaskRecordHandler
import com.belberio.norvatro.task.utils.CustomerUrlSpan
import com.belberio.norvatro.task.work_order.detail.CustomerRecordClickSpan
import app.util.ToastHelper

class WorkOrderRecordAdapter : BaseQuickAdapter<TaskRecordItem, BaseViewHolder>(
    LayoutIds.recordItem
) {
    override fun convert(holder: BaseViewHolder, item: TaskRecordItem) {
        // Trimmed tag title, or empty when the tag or its title is null, also reused as the view's
        // content description.
        val taskRecordTag = item.getTask().taskRecordTag?.title?.trim() ?: ""
        val tagText = item.getTask().tagText
        val taskRecordTagView = holder.getView<TextView>(ViewIds.nameText)
        holder
            .setText(ViewIds.statusText, item.getTask().title)
            .setText(ViewIds.dateText, item.getTask().endDate)
            .setText(ViewIds.nameText, taskRecordTag)
            .setVisible(ViewIds.nameText, item.getTask().hasTagText)
        taskRecordTagView.contentDescription = taskRecordTag
        // Tapping the tag shows tagText as an error toast; with no tagText the listener is set to
        // null, clearing one left by a recycled row.
        taskRecordTagView.setOnClickListener(
            if (tagText != null) {
                View.OnClickListener {
                    ToastHelper.showToastWithError(tagText)
                }
            } else null
        )
        // Both checked states hide the check group and tick the box, the other two show it
        // unticked; the action text shows only for RECORD_CHECKED_WITH_ACTION and
        // RECORD_UN_CHECKED.
        when (item.getViewType()) {
            TaskRecordItem.RECORD_CHECKED -> {
                holder.setVisible(ViewIds.checkGroup, false)
                    .getView<CheckedTextView>(ViewIds.checkBox).isChecked = true
                holder.setVisible(ViewIds.actionText, false)
            }

            TaskRecordItem.RECORD_CHECKED_WITH_ACTION -> {
                holder.setVisible(ViewIds.checkGroup, false)
                    .getView<CheckedTextView>(ViewIds.checkBox).isChecked = true
                holder.setVisible(ViewIds.actionText, true)
            }

            TaskRecordItem.RECORD_UN_CHECKED -> {
                holder.setVisible(ViewIds.checkGroup, true)
                    .getView<CheckedTextView>(ViewIds.checkBox).isChecked = false
                holder.setVisible(ViewIds.actionText, true)
            }

            TaskRecordItem.RECORD_TRANSFERRED -> {
                holder.setVisible(ViewIds.checkGroup, true)
                    .getView<CheckedTextView>(ViewIds.checkBox).isChecked = false
                holder.setVisible(ViewIds.actionText, false)
            }
        }
        holder.getView<CheckedTextView>(ViewIds.checkBox).isEnabled = !item.isDisabled()
        // Each bind makes a new nested adapter and layout manager, so rows from a previously bound
        // record never carry over.
        val contentAdapter = TaskRecordContentItemAdapterNew()
        holder.getView<RecyclerView>(ViewIds.commentImages).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = contentAdapter
        }
        // Row order is fixed: content lines, the two star numbers, the remark, image links, the
        // pay order number as a subtitle, one row per child record, then delay children's images.
        val dataList = mutableListOf<RecordContentItem>().apply {
            val record = item.getTask()
            val contentList: List<String>? = record.contents
            contentList?.map {
                RecordContentItem(
                    text = buildContentText(it, record.handler, record.handlerList)
                )
            }?.let { addAll(it) }
            record.formData?.commentStar?.let {
                add(RecordContentItem(number = it))
            }
            record.formData?.star?.let {
                add(RecordContentItem(number = it))
            }
            record.formData?.crlandRemark?.let {
                add(RecordContentItem(text = it))
            }
            record.formData?.imgUrls?.takeIf { it.isNotEmpty() }?.let {
                add(RecordContentItem(links = it))
            }
            record.formData?.payOrderNum?.let {
                add(RecordContentItem(subtitle = it))
            }
            // Children with either listed title get their first content line prebuilt into spanned
            // before being wrapped; getOrNull leaves spanned untouched when contents is empty.
            record.childTaskRecords?.map { subRecord ->
                if (subRecord.title == "督办" || subRecord.title == "申请延时") {
                    subRecord.contents?.getOrNull(0)?.let {
                        subRecord.spanned = buildContentText(it, subRecord.handler, subRecord.handlerList)
                    }
                }
                RecordContentItem(record = subRecord)
            }?.let { addAll(it) }
            // This pass runs after all child rows are added, so delay images land at the end of
            // the list rather than next to their child.
            record.childTaskRecords?.map { subRecord ->
                if (subRecord.title == "申请延时") {
                    // A delay child with no images adds no row.
                    subRecord.formData?.imgUrls?.takeIf { it.isNotEmpty() }?.let {
                        add(RecordContentItem(links = it))
                    }
                }
            }
        }

        contentAdapter.setList(dataList)
    }

    fun buildContentText(
        text: String,
        handler: TaskRecordHandler?,
        candidates: List<TaskRecordCandidate>?
    ): CharSequence {
        // Null or fewer than two candidates fall back to the single handler's phone link; two or
        // more switch to the candidate span.
        return if (candidates == null || candidates.size < 2) {
            buildHandlerText(text, handler)
        } else {
            buildCandidateText(text, candidates)
        }
    }

    /**
     * Needs at least one candidate, which buildContentText guarantees; the first candidate's
     * bracketed name is replaced by the name, a space and a fixed suffix, and a click span holding
     * all candidates covers that phrase.
     */
    fun buildCandidateText(
        text: String,
        candidates: List<TaskRecordCandidate>?
    ): CharSequence {
        var combinedText = text
        val spanText = candidates?.let {
            val firstCandidate = it[0]
            val target = "${firstCandidate.userName} 等人"
            combinedText = text.replace("(${firstCandidate.userName})", target)
            SpannableString(combinedText).apply {
                val index = combinedText.indexOf(target)
                val end = index + target.length
                // If the phrase is not found, indexOf gives -1 and no span is set.
                if (index >= 0) {
                    setSpan(
                        CustomerRecordClickSpan(candidates),
                        index,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Null candidates return the text unchanged as a plain String.
        return spanText ?: combinedText
    }

    /**
     * Example: "Handled by (X)" becomes "Handled by X", and X becomes a tel: link built from the
     * handler's prefix, empty when null, and mobile.
     */
    fun buildHandlerText(
        text: String,
        handler: TaskRecordHandler?
    ): CharSequence {
        var combinedText = text
        val spanText = handler?.let {
            combinedText = text.replace("(${handler.userName})", handler.userName)
            SpannableString(combinedText).apply {
                // Finds the first occurrence of the name, which can come before the unbracketed
                // spot if the name also appears earlier.
                val start = combinedText.indexOf(handler.userName)
                val end = start + it.userName.length
                if (start >= 0) {
                    setSpan(
                        CustomerUrlSpan("tel:${handler.prefix ?: ""}${handler.mobile}"),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spanText ?: combinedText
    }

}
