/*
 * Renders a task's history as a vertical timeline. Each TaskRecordWrapper row gets a title, a
 * date, step connector lines chosen by its position, and a nested list of content lines. Handler
 * names inside content lines become phone links through linkPhoneNumber and CustomerUrlSpan. The
 * nested RecyclerView gets a new layout manager and adapter on every bind.
 */
package com.belberio.norvatro.task.adapter

import android.text.SpannableString
import android.text.Spanned
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.transfer.TaskRecordHandler
import com.belberio.norvatro.task.utils.CustomerUrlSpan

class TaskRecordAdapter :
    BaseQuickAdapter<TaskRecordWrapper, BaseViewHolder>(LayoutIds.itemTaskRecord) {
    override fun convert(holder: BaseViewHolder, item: TaskRecordWrapper) {
        holder.setText(ViewIds.statusText, item.task.title)
            .setText(ViewIds.dateText, item.task.createTime)
        // Values come from TaskRecordWrapper: 0 is a lone row (no lines, checked), 1 the first row
        // (bottom line, checked), 2 a middle row (both lines), and 3 the last row (top line only).
        // Only the first row's step is checked.
        when (item.getViewType()) {
            0 -> {
                holder.setVisible(ViewIds.topLine, false)
                holder.getView<CheckedTextView>(ViewIds.stepCheck).isChecked = true
                holder.setVisible(ViewIds.bottomLine, false)
            }

            1 -> {
                holder.setVisible(ViewIds.topLine, false)
                holder.getView<CheckedTextView>(ViewIds.stepCheck).isChecked = true
                holder.setVisible(ViewIds.bottomLine, true)
            }

            2 -> {
                holder.setVisible(ViewIds.topLine, true)
                holder.getView<CheckedTextView>(ViewIds.stepCheck).isChecked = false
                holder.setVisible(ViewIds.bottomLine, true)
            }

            3 -> {
                holder.setVisible(ViewIds.topLine, true)
                holder.getView<CheckedTextView>(ViewIds.stepCheck).isChecked = false
                holder.setVisible(ViewIds.bottomLine, false)
            }
        }
        // The step marker is disabled whenever isEditable is true.
        holder.getView<CheckedTextView>(ViewIds.stepCheck).isEnabled = !item.isEditable
        val commentImages = holder.getView<RecyclerView>(ViewIds.commentImages)
        commentImages.layoutManager = LinearLayoutManager(commentImages.context)
        val adapter = TransferRecordContentItemAdapter()
        commentImages.adapter = adapter
        val list = arrayListOf<TransferRecordItem>()
        // A null contents list leaves the nested list empty. Each line becomes a
        // TransferRecordItem with text set, so its item type is 0.
        item.task.contents?.map{
            TransferRecordItem(linkPhoneNumber(it, item.task.handler))
        }?.let { list.addAll(it) }
        adapter.setList(list)
    }

    fun linkPhoneNumber(str: String, handler: TaskRecordHandler?): CharSequence {
        return if (handler != null) {
            // For example, with userName X, "sent to (X)" becomes "sent to X". indexOf then finds
            // the first X in the text, and that span links to tel: plus the handler's mobile.
            val ss = str.replace("(${handler.userName})", handler.userName)
            val spannableString = SpannableString(ss)
            val position = ss.indexOf(handler.userName)
            if (position >= 0) spannableString.setSpan(
                CustomerUrlSpan("tel:${handler.mobile}"),
                position,
                position + handler.userName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } else str
    }
}
