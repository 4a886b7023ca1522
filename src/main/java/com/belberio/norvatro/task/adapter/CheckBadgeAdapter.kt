/*
 * Binds CheckBadgeItem rows. Each row shows the item name as a badge, plus a check-mark view that
 * appears only when the item is checked.
 */
package com.belberio.norvatro.task.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.taskBar.CheckBadgeItem
import com.belberio.norvatro.task.taskBar.checked

class CheckBadgeAdapter : BaseQuickAdapter<CheckBadgeItem, BaseViewHolder>(LayoutIds.itemCheckBadge) {
    override fun convert(holder: BaseViewHolder, item: CheckBadgeItem) {
        holder.getView<TextView>(ViewIds.badgeText).text = item.name
        // GONE rather than INVISIBLE, so an unchecked row reserves no space for the mark.
        holder.getView<View>(ViewIds.checkedText).visibility =
            if (item.checked) View.VISIBLE else View.GONE
    }
}
