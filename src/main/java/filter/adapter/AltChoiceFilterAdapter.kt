/*
 * Binds FilterNode items to checkable text rows and, through selectItem, moves the selection to a
 * tapped row, clearing the check on every row that was selected before.
 */
package filter.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import app.res.LayoutResourceIds
import app.res.ResourceIds

class AltChoiceFilterAdapter :
    BaseQuickAdapter<FilterNode, BaseViewHolder>(LayoutResourceIds.item_pop_filter_alt_choice) {
    override fun convert(holder: BaseViewHolder, item: FilterNode) {
        holder.getView<CheckedTextView>(ResourceIds.tv).text = item.provideShowName()
        holder.getView<CheckedTextView>(ResourceIds.tv).isChecked = item.fakeSelected
    }

    /**
     * 单选逻辑，选中后取消其他项的选中状态
     */
    fun selectItem(position: Int, callback: (FilterNode) -> Unit) {
        val extraFilterItem = getItem(position)
        // A row that is already selected is left as it is, with no redraw and no callback, so it
        // cannot be unselected here.
        if (!extraFilterItem.fakeSelected) {
            data.forEachIndexed { index, filterNode ->
                if (filterNode.fakeSelected) {
                    filterNode.fakeSelected = false
                    notifyItemChanged(index)
                }
            }

            extraFilterItem.fakeSelected = true
            notifyItemChanged(position)
            // The callback fires only after the list state has changed.
            callback.invoke(extraFilterItem)
        }
    }
}
