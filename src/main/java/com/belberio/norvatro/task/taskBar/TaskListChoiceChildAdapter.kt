/*
 * Binds each filter choice to a single text view. The highlight comes from isFakeSelected, not
 * isSelected, and hidden items are set to GONE. A tap passes the item and this adapter to the
 * listener so it can redraw.
 */
package com.belberio.norvatro.task.taskBar

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import ui.setOnDebouncedClickListener

class TaskListChoiceChildAdapter(
    val listener: ChildChoiceListener
) : BaseQuickAdapter<TaskFilterChoiceItem, BaseViewHolder>(LayoutIds.taskListChoiceChildItem) {

    override fun convert(holder: BaseViewHolder, item: TaskFilterChoiceItem) {
        val view = holder.getView<TextView>(ViewIds.choiceText)
        view.text = item.name
        view.isSelected = item.isFakeSelected
        view.visibility = if (item.isViewVisible) View.VISIBLE else View.GONE
        view.setOnDebouncedClickListener {
            listener.onChildChoiceSelected(item, this@TaskListChoiceChildAdapter)
        }
    }
}
