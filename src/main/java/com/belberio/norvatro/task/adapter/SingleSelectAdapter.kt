/*
 * Single-choice list of FilterTreeNode entries in which each node's fakeSelected flag is the
 * selection state. selectItem moves the selection and reports it through a callback, and convert
 * only reflects the flag.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.taskBar.FilterTreeNode

class SingleSelectAdapter : BaseQuickAdapter<FilterTreeNode, BaseViewHolder>(LayoutIds.itemSingleSelect) {
    override fun convert(holder: BaseViewHolder, item: FilterTreeNode) {
        val checkTextView =
            holder.getView<CheckedTextView>(ViewIds.checkedText)
        checkTextView.text = item.provideShowName()
        checkTextView.isChecked = item.fakeSelected
    }

    fun selectItem(position: Int, callback: (FilterTreeNode) -> Unit) {
        val item = getItem(position)
        // Tapping the already selected row does nothing, so the callback fires only when the
        // selection changes.
        if (!item.fakeSelected) {
            // Every selected node is cleared and redrawn, even if several were set, before the new
            // one is marked.
            data.forEachIndexed { index, node ->
                val oldItem = node
                if (oldItem.fakeSelected) {
                    oldItem.fakeSelected = false
                    notifyItemChanged(index)
                }
            }
            item.fakeSelected = true
            notifyItemChanged(position)
            callback.invoke(item)
        }
    }
}
