/*
 * Fills each deposit row by binding the row view and copying the deposit's item name, formatted
 * available balance and date text into three text views.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.DepositDetail
import com.belberio.norvatro.work.databinding.DepositDetailBinding

class DepositDetailAdapter : BaseQuickAdapter<DepositDetail, BaseViewHolder>(LayoutResIds.deposit_detail) {
    override fun convert(
        holder: BaseViewHolder,
        item: DepositDetail
    ) {
        // The binding is recreated from itemView on every bind rather than kept in the holder.
        DepositDetailBinding.bind(holder.itemView).run {
            tvDepositName.text = item.predepositItemName
            tvDepositAmount.text = item.formatAvailableBalance
            tvDepositTime.text = item.dateDesc
        }
    }
}
