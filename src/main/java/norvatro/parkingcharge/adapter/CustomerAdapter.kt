/*
 * Shows each Customer in the parking charge customer row using getShowText; the detail adapter
 * fills it with a record's additional customers.
 */
package norvatro.parkingcharge.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.parkingCharge.model.Customer

class CustomerAdapter : BaseQuickAdapter<Customer, BaseViewHolder>(
    LayoutResIds.itemParkingChargeCustomer
) {

    override fun convert(holder: BaseViewHolder, item: Customer) {
        holder.setText(WorkResourceIds.tvCustomer, item.getShowText())
    }
}
