/*
 * Shows each CheckedItem as a row of the itemCheckedText layout, with its title and checked state
 * both on one CheckedTextView.
 */
package house.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem

class CheckedItemAdapter : BaseQuickAdapter<CheckedItem, BaseViewHolder>(LayoutResIds.itemCheckedText) {
    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        holder.setText(WorkResourceIds.itemText, item.title)
        // This is set on every bind, so a recycled row never keeps an earlier item's check.
        holder.getView<CheckedTextView>(WorkResourceIds.itemText).isChecked = item.checked
    }
}
