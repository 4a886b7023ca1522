/*
 * Binds each filter group as a titled row with an inner child list laid out in a flow. A row is
 * hidden when viewVisible is false. Each row gets its own click handler, which updates the
 * children's fakeSelected flags according to the group's singleChoice flag, refreshes the child
 * list and then reports the clicked child and its group to the listener.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filterPop.complexFilterPop.model.TaskListFilterChoiceItemModel

/**
 * 过滤分组列表适配器
 */
class ComplexFilterGroupAdapter(
    val listener: ChoiceItemChangeListener // 选择变更监听，传出子项与所属分组
) : BaseQuickAdapter<TaskListFilterChoiceItemModel, BaseViewHolder>(LayoutResourceIds.item_complex_filter_group) {

    private var selectedItem: TaskListFilterChoiceItemModel? = null

    /**
     * 绑定单个分组项，设置标题、可见性与内部流式子项列表
     */
    override fun convert(holder: BaseViewHolder, item: TaskListFilterChoiceItemModel) {
        selectedItem = item
        holder.getView<TextView>(ResourceIds.tv_group_name).text = item.name
        holder.getView<TextView>(ResourceIds.tv_group_sub_name).text = item.subName
        // GONE hides the row without removing the item, so the adapter data and positions stay the
        // same.
        holder.itemView.visibility = if (item.viewVisible) View.VISIBLE else View.GONE
        val recyclerView = holder.getView<RecyclerView>(ResourceIds.rv_group_choices)
        // A new child adapter and layout manager are created on every bind. A recycled holder
        // therefore never keeps the previous group's adapter, and the handler always points at the
        // group item being bound.
        val childAdapter = TaskListChoiceChildAdapter(ChildClickListener(item, this@ComplexFilterGroupAdapter))
        recyclerView.adapter = childAdapter
        recyclerView.layoutManager = ComplexFlowLayoutManager()
        childAdapter.setList(item.child)
    }

    /**
     * 子项点击交互处理内部类
     * 职责：根据单选/多选语义切换选中状态，并通知监听器
     */
    private class ChildClickListener(
        private val item: TaskListFilterChoiceItemModel,
        private val group: ComplexFilterGroupAdapter
    ) : ChoiceItemListener {
        /**
         * 子项点击回调：已选中则取消，否则根据父分组的 singleChoice 决定互斥或累积
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(targetItem: TaskListFilterChoiceItemModel, childAdapter: TaskListChoiceChildAdapter) {
            // A child that is already on is switched off in either mode, so a single-choice group
            // can end up with nothing chosen.
            if (targetItem.fakeSelected) {
                targetItem.fakeSelected = false
                childAdapter.notifyItemChanged(item.child?.indexOf(targetItem) ?: 0)
            } else {
                // In single-choice mode only the clicked child ends up true, and every other child
                // in the group is set to false.
                if (item.singleChoice) {
                    item.child?.forEach {
                        it.fakeSelected = it == targetItem
                        childAdapter.notifyDataSetChanged()
                    }
                } else {
                    // This branch is reached only while fakeSelected is false, so the toggle
                    // always turns the child on.
                    targetItem.fakeSelected = !targetItem.fakeSelected
                    item.child?.indexOf(targetItem)?.let { idx ->
                        if (idx >= 0) childAdapter.notifyItemChanged(idx)
                    }
                }
            }
            // Runs after every click, including clicks that deselect, and passes both the child
            // and its owning group.
            group.listener.onChoiceChanged(targetItem, item)
        }
    }
}
