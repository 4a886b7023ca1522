package adapter

import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.norvatro.work.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Parking spaces matching a search: the space number and the lot name, the typed keyword highlighted. */
class ParkingSpaceSearchAdapter : BaseQuickAdapter<MonthlyCardParkingSpaceItem, BaseViewHolder>(R.layout.item_monthly_card_parking_space) {
    override fun convert(holder: BaseViewHolder, item: MonthlyCardParkingSpaceItem) {
        holder.setText(R.id.tvParkSpaceNo, item.highlightParkSpaceNo())
        holder.setText(R.id.tvParkingName, item.highlightParkingName())
    }
}
