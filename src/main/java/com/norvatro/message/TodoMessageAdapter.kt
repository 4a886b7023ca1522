/*
 * Binds to-do message rows with a single-choice radio button. The adapter tracks one selected
 * position and rebinds every row when it changes, then tells the listener which item was picked.
 */
package com.norvatro.message

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.service.bean.FilterMessageListBeanItem
import com.norvatro.message.databinding.ItemTodoMessageBinding

class TodoMessageAdapter :
    BaseQuickAdapter<FilterMessageListBeanItem, BaseDataBindingHolder<ItemTodoMessageBinding>>(
        LayoutRes.itemTodoMessage
    ) {
    /**
     * -1 means no row is checked.
     */
    private var selectedPosition = -1

    private var onItemSelectedListener: OnItemSelectedListener? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<ItemTodoMessageBinding>,
        item: FilterMessageListBeanItem
    ) {
        // The position is captured at bind time and used later by the click listener below.
        val position = holder.bindingAdapterPosition

        holder.dataBinding?.rbMessage?.isChecked = selectedPosition == position

        holder.dataBinding?.rbMessage?.setOnClickListener {
            // Clicking the row that is already selected does nothing, so the listener fires only
            // on a change.
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
                onItemSelectedListener?.onItemSelected(position, item)
            }
        }

        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Sets the selection to position 0, so after the full redraw the first row shows as
        // checked.
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, item: FilterMessageListBeanItem)
    }
}
