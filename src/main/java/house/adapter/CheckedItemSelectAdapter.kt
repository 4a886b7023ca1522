/*
 * Shows each CheckedItem as a row of the itemCheckedTextSelect layout, with its title and checked
 * state on one CheckedTextView; the binding matches CheckedItemAdapter and only the layout
 * differs.
 */
package house.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem

class CheckedItemSelectAdapter : BaseQuickAdapter<CheckedItem, BaseViewHolder>(LayoutResIds.itemCheckedTextSelect) {
    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        holder.setText(WorkResourceIds.itemText, item.title)
        holder.getView<CheckedTextView>(WorkResourceIds.itemText).isChecked = item.checked
    }
}
