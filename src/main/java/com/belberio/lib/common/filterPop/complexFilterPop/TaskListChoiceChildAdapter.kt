/*
 * Adapter for task-list choice rows: each row shows the item's name, is marked selected from
 * fakeSelected, is hidden when viewVisible is false, and forwards clicks to the ChoiceItemListener
 * together with this adapter.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import android.view.View
import android.widget.TextView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel
import ui.setOnDebouncedClickListener

/**
 * 任务列表筛选：多级联动选项 item adapter
 */
class TaskListChoiceChildAdapter(
    val listener: ChoiceItemListener
) : BaseQuickAdapter<TaskListFilterChoiceItemModel, BaseViewHolder>(LayoutResourceIds.item_task_list_choice_child) {

    override fun convert(holder: BaseViewHolder, item: TaskListFilterChoiceItemModel) {
        holder.getView<TextView>(ResourceIds.tv_choice_name).apply {
            text = item.name
            isSelected = item.fakeSelected
            // GONE rather than INVISIBLE, so a hidden row takes no space.
            visibility = if (item.viewVisible) View.VISIBLE else View.GONE
            setOnDebouncedClickListener {
                // The listener is set again on every bind, so a recycled view always reports the
                // item it currently shows, along with the adapter that holds it.
                listener.onItemClick(item, this@TaskListChoiceChildAdapter)
            }
        }
    }
}
