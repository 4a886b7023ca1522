/*
 * Each row's data binding gets the payment item as its item variable and is flushed at once, so
 * the chip's layout expressions show it before the row is drawn.
 */
package adapters

import app.res.LayoutResourceIds
import com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem
import com.belberio.lib.common.databinding.ItemPaymentCycleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Payment-cycle chips: each row binds its [ParkingPaymentItem], whose isSelected the binding shows.
 */
class PaymentItemAdapter :
    BaseQuickAdapter<ParkingPaymentItem, BaseDataBindingHolder<ItemPaymentCycleBinding>>(LayoutResourceIds.itemPaymentCycle) {

    override fun convert(holder: BaseDataBindingHolder<ItemPaymentCycleBinding>, item: ParkingPaymentItem) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
        }
    }
}
