/*
 * Lets subclasses bind rows typed as their own SelectableFilterItem subtype: convert casts each
 * item to T and hands it to convertItem, which each subclass implements.
 */
package filter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filterPop.SelectableFilterItem
import loadmore.BaseLoadMoreAdapter

abstract class FilterBaseAdapter<T : SelectableFilterItem>(private val layoutId: Int) :
    BaseLoadMoreAdapter<SelectableFilterItem>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: SelectableFilterItem) {
        convertItem(holder, item as T)
    }

    abstract fun convertItem(holder: BaseViewHolder, item: T)
}
