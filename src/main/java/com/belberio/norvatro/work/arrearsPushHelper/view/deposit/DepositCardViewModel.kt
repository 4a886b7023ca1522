/*
 * Card item for the deposit detail header. It names the header layout resource. On bind, it hands
 * this card's model item to the data binding and flushes the bindings at once, so the header shows
 * current values in the same pass.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.CardDepositDetailHeaderBinding
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class DepositCardViewModel(cardViewModel: CardModel<LeftRightTextModel>, model: CardGroupViewModel) :
    CardItem<CardModel<LeftRightTextModel>>(cardViewModel, model) {

    override fun getLayoutId(): Int =
        LayoutResIds.cardDepositDetailHeader

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // If the holder cannot give this binding type, the bind is skipped and the view keeps
        // whatever it showed before.
        val binding = viewHolder.bind<CardDepositDetailHeaderBinding>() ?: return
        binding.vm = model.item
        binding.executePendingBindings()
    }

}
