/*
 * Same single-choice logic over FilterTreeNode as SingleSelectAdapter, but with the simple checked
 * row layout. The fakeSelected flag on each node is the only selection state and lives in the data
 * itself.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.taskBar.FilterTreeNode

class TaskBarSelectAdapter :
    BaseQuickAdapter<FilterTreeNode, BaseViewHolder>(LayoutIds.itemSimpleChecked) {
    override fun convert(holder: BaseViewHolder, item: FilterTreeNode) {
        val checkTextView =
            holder.getView<CheckedTextView>(ViewIds.checkedText)
        checkTextView.text = item.provideShowName()
        checkTextView.isChecked = item.fakeSelected
    }

    fun selectItem(position: Int, callback: (FilterTreeNode) -> Unit) {
        val item = getItem(position)
        // Reselecting the current row is ignored. Otherwise the callback runs with the newly
        // selected node after the old and new rows are redrawn.
        if (!item.fakeSelected) {
            data.forEachIndexed { index, node ->
                val oldItem = node
                if (oldItem.fakeSelected) {
                    oldItem.fakeSelected = false
                    notifyItemChanged(index)
                }
            }
            // This is set after the loop, so clearing old selections cannot unset the new one.
            item.fakeSelected = true
            notifyItemChanged(position)
            callback.invoke(item)
        }
    }
}
