/*
 * Binds each record row in a list of work-order records. The row's view type sets the checkbox
 * state and the visibility of two view groups, and a disabled task turns the checkbox off. Each
 * row gets its own nested list, filled in a fixed order. The contents text comes first, with
 * handler names turned into clickable spans. Then come the star values, the remark, the images,
 * the pay order number and any child records.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.text.SpannableString
import android.text.Spanned
import android.widget.CheckedTextView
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

class WorkOrderRecordAdapter :
    BaseQuickAdapter<RecordListItem, BaseViewHolder>(LayoutIds.layoutRecordItem) {

    override fun convert(holder: BaseViewHolder, item: RecordListItem) {
        holder
            .setText(ViewIds.vStatusText, item.task.title)
            .setText(ViewIds.vDateText, item.task.endDate)

        // PENDING_COMPLETED is checked with both groups hidden. DUE_PENDING is checked and shows
        // only the due group. NON_PENDING is unchecked and shows both groups. OVERDUE is unchecked
        // and shows only the non-pending group.
        when (item.viewType) {
            RecordListItem.TYPE_PENDING_COMPLETED -> {
                holder.setVisible(ViewIds.vNonPendingGroup, false)
                holder.getView<CheckedTextView>(ViewIds.vCheckBox).isChecked = true
                holder.setVisible(ViewIds.vDueGroup, false)
            }

            RecordListItem.TYPE_DUE_PENDING -> {
                holder.setVisible(ViewIds.vNonPendingGroup, false)
                holder.getView<CheckedTextView>(ViewIds.vCheckBox).isChecked = true
                holder.setVisible(ViewIds.vDueGroup, true)
            }

            RecordListItem.TYPE_NON_PENDING -> {
                holder.setVisible(ViewIds.vNonPendingGroup, true)
                holder.getView<CheckedTextView>(ViewIds.vCheckBox).isChecked = false
                holder.setVisible(ViewIds.vDueGroup, true)
            }

            RecordListItem.TYPE_OVERDUE -> {
                holder.setVisible(ViewIds.vNonPendingGroup, true)
                holder.getView<CheckedTextView>(ViewIds.vCheckBox).isChecked = false
                holder.setVisible(ViewIds.vDueGroup, false)
            }
        }

        holder.getView<CheckedTextView>(ViewIds.vCheckBox).isEnabled = !item.isDisabled
        holder.getView<RecyclerView>(ViewIds.vCommentImages).also { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = TaskRecordContentItemAdapter().apply {
                setList(buildList {
                    val task = item.task
                    task.contents?.let { contents ->
                        addAll(contents.map {
                            RecordContentItem(
                                rawText = buildDisplayText(
                                    it, task.handler, task.handlerList
                                )
                            )
                        })
                    }
                    task.formData?.commentStar?.let { goodStar ->
                        add(RecordContentItem(rawNumber = goodStar.toInt()))
                    }

                    task.formData?.star?.let { starCounts ->
                        add(RecordContentItem(rawNumber = starCounts.toInt()))
                    }

                    // This item is added even when the remark is null. It then has no payload set,
                    // so it shows as type 0 with empty text.
                    add(RecordContentItem(rawText = task.formData?.crlandRemark))

                    // An empty image list adds no row.
                    task.formData?.imgUrls?.let { imgs ->
                        if (imgs.isNotEmpty()) {
                            add(RecordContentItem(rawList = imgs))
                        }
                    }

                    task.formData?.payOrderNum?.let {
                        add(RecordContentItem(label = it))
                    }

                    task.childTaskRecords?.let { rs ->
                        addAll(rs.map {
                            RecordContentItem(record = it)
                        })
                    }

                })
            }
        }
    }

    /** 构建展示文案 */
    private fun buildDisplayText(
        text: String,
        primaryHandler: TaskRecordHandler?,
        handlers: List<TaskRecordCandidate>?
    ): CharSequence {
        // A single candidate, or a null list, falls through to the single-handler form. For
        // example, one candidate and a non-null handler gives a phone link on that handler's name.
        return if (handlers != null && handlers.size >= 2) {
            buildCandidatesText(text, handlers)
        } else {
            buildHandlerText(text, primaryHandler)
        }
    }

    /** 构建“用户名 等人”文案 */
    private fun buildCandidatesText(
        text: String,
        handlers: List<TaskRecordCandidate>?
    ): CharSequence {
        val first = handlers?.firstOrNull()
        return if (first != null && handlers != null) {
            // For text "Assigned (Ann)" with first user "Ann", the result is "Assigned Ann 等人",
            // and the click span covers "Ann 等人".
            val replaceText = "${first.userName} 等人"
            val fixed = text.replace("(${first.userName})", replaceText)

            SpannableString(fixed).apply {
                // If the text held no "(userName)", the replacement text is not found, start is -1
                // and no span is set.
                val start = fixed.indexOf(replaceText)
                if (start >= 0) {
                    setSpan(
                        CustomerRecordClickSpan(handlers),
                        start,
                        start + replaceText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            // Reached when the list is empty or null.
            text // 回退到普通显示
        }
    }

    /** 构建单个客户的文案 */
    private fun buildHandlerText(
        text: String,
        primaryHandler: TaskRecordHandler?
    ): CharSequence {
        // A null handler returns the original text with no span.
        return primaryHandler?.let {
            val fixed = text.replace("(${it.userName})", it.userName)
            SpannableString(fixed).apply {
                val start = fixed.indexOf(it.userName)
                if (start >= 0) {
                    setSpan(
                        CustomerUrlSpan(url = "tel:${it.prefix ?: ""}${it.mobile}"),
                        start,
                        start + it.userName.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } ?: text
    }

}
