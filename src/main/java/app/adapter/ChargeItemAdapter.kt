/*
 * Feeds a list of ChargeItem rows into a quick-adapter list whose rows use the item_bill_detail
 * layout and are filled through data binding.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemBillDetailBinding
import com.belberio.norvatro.work.tempCharge.model.ChargeItem

class ChargeItemAdapter : BaseQuickAdapter<ChargeItem, BaseDataBindingHolder<ItemBillDetailBinding>>(
    LayoutResIds.item_bill_detail
) {
    override fun convert(holder: BaseDataBindingHolder<ItemBillDetailBinding>, item: ChargeItem) {
        // Skipped when the holder carries no binding.
        holder.dataBinding?.setItem(item)
    }
}
