/*
 * Renders each filter group as a title plus a flowing list of child options. A tap on a child
 * becomes a selection change, which is then reported through FilterItemListener along with the
 * whole filterList.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsFilterModel
import com.belberio.lib.common.filterPop.complexFilterPop.ComplexFlowLayoutManager
import app.res.LayoutResourceIds
import app.res.ResourceIds

class ArrearsFilterAdapter(
    private val filterList: List<ArrearsFilterModel>?,
    val listener: FilterItemListener
) : BaseQuickAdapter<ArrearsFilterModel, BaseViewHolder>(LayoutResourceIds.filter_item_layout) {

    /**
     * Reassigned on every bind, so it holds the last group bound, not the one a user touched.
     */
    lateinit var currentItem: ArrearsFilterModel

    override fun convert(holder: BaseViewHolder, item: ArrearsFilterModel) {
        currentItem = item
        holder.setText(ResourceIds.filter_title, item.name)

        val rvChild = holder.getView<RecyclerView>(ResourceIds.filter_child_list)
        // A fresh child adapter and listener are created on each bind, and the callback captures
        // this group's item.
        val childAdapter = ArrearsListChoiceChildAdapter(object : ArrearsChoiceListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onChildChoice(
                targetItem: ArrearsFilterModel,
                childAdapter: ArrearsListChoiceChildAdapter
            ) {
                // Tapping an already selected child only clears that child; same-named children in
                // other groups keep their state.
                if (targetItem.selected) {
                    targetItem.selected = false
                    childAdapter.notifyDataSetChanged()
                } else {
                    // 单选处理
                    item.child?.forEachIndexed { index, filterModel ->
                        filterModel.selected = filterModel == targetItem
                        childAdapter.notifyItemChanged(index)
                    }

                    // 同步各分组中与所选子项同名的子项的选中状态
                    filterList?.forEach { itemData ->
                        itemData.child?.forEach {
                            if (it.name == targetItem.name) {
                                it.selected = targetItem.selected
                            }
                        }
                    }
                }

                listener.onFilterChanged(targetItem, filterList)
            }
        })
        rvChild.layoutManager = ComplexFlowLayoutManager()
        rvChild.adapter = childAdapter

        val child = item.child?.toMutableList()
        childAdapter.setList(child)
    }
}
