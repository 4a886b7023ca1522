/*
 * Binds CheckedItem rows to a CheckedTextView, showing either title or sub depending on
 * showFullName, which defaults to true.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds

class CheckedItemAdapter(val showFullName: Boolean = true) :
    BaseQuickAdapter<CheckedItem, BaseViewHolder>(LayoutIds.itemChecked) {
    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        holder.getView<CheckedTextView>(ViewIds.checkedText).apply {
            // showFullName is fixed at construction, so every row of one adapter shows the same
            // field.
            text = if (showFullName) {
                item.title
            } else {
                item.sub
            }
            isChecked = item.checked
        }
    }
}
