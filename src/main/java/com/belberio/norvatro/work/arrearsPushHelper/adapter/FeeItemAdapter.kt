/*
 * Shows charge items, one ChargeInfoItem per row, each rendered entirely by its data-bound layout.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.card.ChargeInfoItem
import com.belberio.norvatro.work.databinding.ItemPrestoreMultipleFeeBinding

class FeeItemAdapter : BaseQuickAdapter<ChargeInfoItem, BaseDataBindingHolder<ItemPrestoreMultipleFeeBinding>>(LayoutResIds.feeItem) {

    override fun convert(holder: BaseDataBindingHolder<ItemPrestoreMultipleFeeBinding>, item: ChargeInfoItem) {
        // Only the binding variable is set, so the layout's expressions decide what is shown; a
        // null binding is skipped.
        holder.dataBinding?.item = item
    }
}
