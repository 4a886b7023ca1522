/*
 * Search result list for parking places: each row shows the place number and the parking-lot name.
 */
package work.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import loadmore.BaseLoadMoreAdapter

class ParkingSearchAdapter :
    BaseLoadMoreAdapter<ParkingBySearchResponse>(LayoutResIds.itemParkingSearch) {
    override fun convert(holder: BaseViewHolder, item: ParkingBySearchResponse) {
        // There is no keyword here; both texts come from the item's own highlight methods, not
        // from a keyword held by the adapter.
        holder.setText(
            WorkResourceIds.tvParkingName, item.highlightPlaceNo()
        )
            .setText(
                WorkResourceIds.tvParkingArea, item.highlightParkingLotName()
            )
    }
}
