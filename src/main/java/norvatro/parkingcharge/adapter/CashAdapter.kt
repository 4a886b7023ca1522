/*
 * Shows each string, such as a licence plate from the detail adapter, in the tvContent view of the
 * parking charge cash row.
 */
package norvatro.parkingcharge.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds

class CashAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    LayoutResIds.itemParkingChargeCash
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(WorkResourceIds.tvContent, item)
    }
}
