/*
 * Adds single-choice selection to an adapter of CheckedItem rows, while subclasses still supply
 * convert.
 */
package com.belberio.norvatro.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class AbstractCheckedAdapter(layoutResId: Int) :
    BaseQuickAdapter<CheckedItem, BaseViewHolder>(layoutResId) {

    fun selectOnly(position: Int) {
        // Every checked row is cleared and redrawn first, so only the row at position is left
        // checked afterwards.
        data.filter { it.checked }.forEach {
            it.checked = false
            notifyItemChanged(data.indexOf(it))
        }
        getItem(position).checked = true
        notifyItemChanged(position)
    }
}
