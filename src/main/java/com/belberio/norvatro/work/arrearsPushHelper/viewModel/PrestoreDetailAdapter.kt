/*
 * Fills each item_prestore_detail row from one PrestoreDetail, putting its item name in the
 * subtitle and its available money in the title.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreDetail
import com.belberio.norvatro.work.databinding.ItemPrestoreDetailBinding

/**
 * 预存现金详情Adapter
 */
class PrestoreDetailAdapter : BaseQuickAdapter<PrestoreDetail, BaseViewHolder>(R.layout.item_prestore_detail) {
    override fun convert(holder: BaseViewHolder, item: PrestoreDetail) {
        // A fresh binding is built on every convert call from the holder's existing view; nothing
        // is cached on the holder, so views are looked up again each time a row is rebound.
        val binding  = ItemPrestoreDetailBinding.bind(holder.itemView)
        with(binding) {
            subtitleText.text = item.itemName
            // The title shows the string getAvailableMoney returns, with no further formatting
            // here.
            titleText.text = item.getAvailableMoney()
        }
    }
}
