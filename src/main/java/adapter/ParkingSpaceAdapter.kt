package adapter

import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.norvatro.work.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The parking spaces of one lot and product to pick from: each row shows the space number. */
class ParkingSpaceAdapter : BaseQuickAdapter<MonthlyCardParkingSpaceItem, BaseViewHolder>(R.layout.item_monthly_card_parking_space) {
    override fun convert(holder: BaseViewHolder, item: MonthlyCardParkingSpaceItem) {
        holder.setText(R.id.tvParkSpaceNo, item.parkSpaceNo.orEmpty())
        holder.setGone(R.id.tvParkingName, true)
    }
}
