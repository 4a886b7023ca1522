/*
 * Shows only the title and checked state of CheckedItem rows. Unlike the selectOnly adapters it
 * sets no enabled state and has no selection helper, so callers change items and refresh rows
 * themselves.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds

class CheckedSimpleAdapter : BaseQuickAdapter<CheckedItem, BaseViewHolder>(LayoutIds.itemSimpleChecked) {
    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        val view = holder.getView<CheckedTextView>(ViewIds.checkedText)
        view.text = item.title
        view.isChecked = item.checked
    }
}
