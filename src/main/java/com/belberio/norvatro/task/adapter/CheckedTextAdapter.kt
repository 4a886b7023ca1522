/*
 * Single-select CheckedItem list built on selectOnly, showing title, checked and enabled state. It
 * is the drawable variant without the check icon.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds

class CheckedTextAdapter : AbstractCheckedAdapter(LayoutIds.itemCheckedText) {
    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        val view: CheckedTextView = holder.getView(ViewIds.checkedText)
        view.text = item.title
        view.isChecked = item.checked
        view.isEnabled = item.enable
    }
}
