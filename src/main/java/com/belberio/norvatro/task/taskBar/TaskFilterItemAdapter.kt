/*
 * Binds each filter group row: title, subtitle, visibility from viewVisible, and a nested
 * flow-laid RecyclerView of the group's children. A click on a child goes to
 * TaskFilterChoiceClickListener, which changes only fakeSelected on the shared model objects,
 * refreshes the child list and reports the child and its group to the outer ChoicePairListener.
 */
package com.belberio.norvatro.task.taskBar

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds

class TaskFilterItemAdapter(val listener: ChoicePairListener) :
    BaseQuickAdapter<TaskListFilterChoiceItemModel, BaseViewHolder>(LayoutIds.taskFilterItem) {

    /**
     * Holds the row bound most recently, not the one clicked.
     */
    var currentItem: TaskListFilterChoiceItemModel? = null

    override fun convert(holder: BaseViewHolder, item: TaskListFilterChoiceItemModel) {
        currentItem = item
        holder.getView<TextView>(ViewIds.filterTitle).text = item.name
        holder.getView<TextView>(ViewIds.filterSubtitle).text = item.subName

        holder.itemView.visibility = if (item.viewVisible) View.VISIBLE else View.GONE
        val fc = holder.getView<RecyclerView>(ViewIds.filterChoices)
        // Each bind creates a new child adapter and listener that capture this row's group.
        val childAdapter = TaskListChoiceChildAdapter(TaskFilterChoiceClickListener(item, this))
        fc.run {
            adapter = childAdapter
            layoutManager = FlowLayoutManager()
        }
        childAdapter.setList(item.child)
    }

    class TaskFilterChoiceClickListener(
        private val parentItem: TaskListFilterChoiceItemModel,
        private val owner: TaskFilterItemAdapter
    ) : ChildChoiceListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChildChoiceSelected(
            targetItem: TaskListFilterChoiceItemModel,
            childAdapter: TaskListChoiceChildAdapter
        ) {
            // Clicking an already fake-selected choice clears it in both modes, so a single-choice
            // group can end up with nothing selected.
            if (targetItem.fakeSelected) {
                targetItem.fakeSelected = false
                childAdapter.notifyItemChanged(parentItem.child?.indexOf(targetItem) ?: 0)
            } else {
                if (parentItem.isSingleChoice) {
                    parentItem.child?.forEach {
                        // Data-class equality applies here, so any child whose fields all equal
                        // the target's also stays selected.
                        it.fakeSelected = it == targetItem
                        childAdapter.notifyDataSetChanged()
                    }
                } else {
                    // fakeSelected is false on this path, so the toggle always sets it to true.
                    targetItem.fakeSelected = !targetItem.fakeSelected
                    parentItem.child?.let {
                        val index = it.indexOf(targetItem)
                        if (index >= 0) childAdapter.notifyItemChanged(index)
                    }
                }
            }
            owner.listener.onChoicePairChanged(targetItem, parentItem)
        }
    }
}
