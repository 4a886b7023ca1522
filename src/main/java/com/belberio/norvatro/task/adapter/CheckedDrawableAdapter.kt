/*
 * Renders single-select CheckedItem rows. The checked state shows both as the CheckedTextView
 * state and as a trailing check icon, and selection goes through selectOnly.
 */
package com.belberio.norvatro.task.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.DrawableResIds
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds

class CheckedDrawableAdapter : AbstractCheckedAdapter(LayoutIds.itemCheckedDrawable) {
    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        val view: CheckedTextView = holder.getView(ViewIds.checkedText)
        view.text = item.title
        view.isChecked = item.checked
        view.isEnabled = item.enable

        // Only the right-hand drawable slot is set, and resource id 0 clears it, so unchecked rows
        // lose the icon.
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0, if (item.checked) DrawableResIds.iconChecked else 0, 0
        )
    }
}
