/*
 * Shows monthly charge details, one ChargeInfoDetail per row, through a data-bound layout.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ChargeInfoDetail
import com.belberio.norvatro.work.databinding.ItemPrestoreMonthBinding

class ArrearsDetailAdapter : BaseQuickAdapter<ChargeInfoDetail, BaseDataBindingHolder<ItemPrestoreMonthBinding>>(LayoutResIds.feeMonthItem) {

    override fun convert(holder: BaseDataBindingHolder<ItemPrestoreMonthBinding>, item: ChargeInfoDetail) {
        // All display work is in the layout binding; the safe call skips rows whose binding is
        // null.
        holder.dataBinding?.item = item
    }
}
