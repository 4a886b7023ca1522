/*
 * Binds each BillItem to an item_record_bill_detail row by setting it on the row's data binding.
 * BillDetailAdapter uses it for its inner list.
 */
package app.billing

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.chargeRecord.model.BillItem
import com.belberio.norvatro.work.databinding.ItemRecordBillDetailBinding

class BillRecordAdapter :
    BaseQuickAdapter<BillItem, BaseDataBindingHolder<ItemRecordBillDetailBinding>>(R.layout.item_record_bill_detail) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRecordBillDetailBinding>,
        item: BillItem
    ) {
        holder.dataBinding?.item = item
        // Forces the binding now, so the recycled view does not keep showing the previous record's
        // values.
        holder.dataBinding?.executePendingBindings()
    }
}
