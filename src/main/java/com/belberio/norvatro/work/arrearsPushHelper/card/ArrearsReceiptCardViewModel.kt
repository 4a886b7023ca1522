/*
 * Binds a two-text receipt row where only one of the two text views is shown, picked by the card's
 * styleType.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.view.View
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.TwoTextBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import arrears2.ArrearsTextModel

class ArrearsReceiptCardViewModel(
    cardModel: CardModel<ArrearsTextModel>,
    groupViewModel: CardGroupViewModel
) :
    CardItem<CardModel<ArrearsTextModel>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int {
        return LayoutResIds.arrearsReceipt
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = TwoTextBinding.bind(viewHolder.itemView)

        // Both views are hidden first so that, whatever a recycled view showed before, exactly one
        // ends up visible.
        binding.secondText.visibility = View.GONE
        binding.firstText.visibility = View.GONE
        // Style 2 shows firstText, which holds paymentTips; any other style, such as 0 or 3, shows
        // secondText with periodName.
        if (model.styleType == 2) {
            binding.firstText.visibility = View.VISIBLE
        } else {
            binding.secondText.visibility = View.VISIBLE
        }

        // Both texts are set even on the hidden view, and a null item leaves both empty.
        binding.secondText.text = model.item?.periodName
        binding.firstText.text = model.item?.paymentTips
    }
}
