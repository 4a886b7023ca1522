/*
 * Lists house archive entries in a load-more list, showing only each item's houseName in the
 * itemText view of the itemArchivesName layout.
 */
package house.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem
import loadmore.BaseLoadMoreAdapter

class HouseArchivesAdapter : BaseLoadMoreAdapter<HouseArchivesItem>(LayoutResIds.itemArchivesName) {
    override fun convert(holder: BaseViewHolder, item: HouseArchivesItem) {
        holder.setText(WorkResourceIds.itemText, item.houseName)
    }
}
