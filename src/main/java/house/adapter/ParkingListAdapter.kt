/*
 * Lists parking archive entries in a load-more list, showing each item's placeNo in the same
 * itemArchivesName layout and itemText view that the house archive list uses.
 */
package house.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import loadmore.BaseLoadMoreAdapter

class ParkingListAdapter :
  BaseLoadMoreAdapter<ParkingArchivesModel>(LayoutResIds.itemArchivesName) {
  override fun convert(holder: BaseViewHolder, item: ParkingArchivesModel) {
    holder.setText(WorkResourceIds.itemText, item.placeNo)
  }
}
