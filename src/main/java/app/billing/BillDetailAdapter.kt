/*
 * Binds each BillDetailItem to a charge bill detail row through data binding, and fills that row's
 * inner list with the item's records. The outer adapter hands item.itemList to a
 * BillRecordAdapter, which binds each record to its own row.
 */
package app.billing

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.chargeRecord.model.BillDetailItem
import com.belberio.norvatro.work.databinding.ItemChargeBillDetailBinding

class BillDetailAdapter :
    BaseQuickAdapter<BillDetailItem, BaseDataBindingHolder<ItemChargeBillDetailBinding>>(R.layout.item_charge_bill_detail) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChargeBillDetailBinding>,
        item: BillDetailItem
    ) {
        holder.dataBinding?.item = item
        // A new inner adapter is built on every bind, so a recycled row shows only the current
        // item's records. This runs even when dataBinding is null.
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = BillRecordAdapter().apply {
            setList(item.itemList)
        }
        // Applies the bound values at once rather than on the next frame, so the row is laid out
        // with the current item.
        holder.dataBinding?.executePendingBindings()
    }
}
