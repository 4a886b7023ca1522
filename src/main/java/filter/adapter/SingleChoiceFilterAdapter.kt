/*
 * Shows FilterNode items as checkable text rows; selectItem makes the tapped row the selected one,
 * unchecks the rows selected before it and redraws each changed position.
 */
package filter.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import app.res.LayoutResourceIds
import app.res.ResourceIds

class SingleChoiceFilterAdapter :
    BaseQuickAdapter<FilterNode, BaseViewHolder>(LayoutResourceIds.item_pop_filter_single_choice) {
    override fun convert(holder: BaseViewHolder, item: FilterNode) {
        holder.getView<CheckedTextView>(ResourceIds.tv).text = item.provideShowName()
        holder.getView<CheckedTextView>(ResourceIds.tv).isChecked = item.fakeSelected
    }

    /**
     * 单选逻辑，current选择后，后一次选择时之前的变为未选择
     */
    fun selectItem(position: Int, callback: (FilterNode) -> Unit) {
        val extraFilterItem = getItem(position)
        if (!extraFilterItem.fakeSelected) {
            // Every selected row is cleared and refreshed by index before the new one is set, so
            // after the loop no row stays checked.
            data.forEachIndexed { index, filterNode ->
                if (filterNode.fakeSelected) {
                    filterNode.fakeSelected = false
                    notifyItemChanged(index)
                }
            }

            extraFilterItem.fakeSelected = true
            notifyItemChanged(position)
            // Runs only when the selection actually moved to a new row.
            callback.invoke(extraFilterItem)
        }
    }
}
