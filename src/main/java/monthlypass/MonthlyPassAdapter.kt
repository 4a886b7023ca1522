package monthlypass

import com.belberio.lib.common.bean.MonthlyCardPassItem
import com.belberio.norvatro.work.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loadmore.BaseLoadMoreAdapter

/**
 * A customer's monthly passes, paged: the plates, the pass status in its colour, the residents and
 * the validity.
 */
class MonthlyPassAdapter : BaseLoadMoreAdapter<MonthlyCardPassItem>(R.layout.item_monthly_pass) {
    override fun convert(holder: BaseViewHolder, item: MonthlyCardPassItem) {
        holder.setText(R.id.tvPassPlates, item.plateList.joinToString("，"))
        holder.setText(R.id.tvPassStatus, item.monthStatusText)
        holder.setTextColor(R.id.tvPassStatus, item.statusColor)
        holder.setText(R.id.tvPassHouses, item.houseNameSummary)
        holder.setText(R.id.tvPassValidity, item.enableTimeDesc.orEmpty())
    }
}
