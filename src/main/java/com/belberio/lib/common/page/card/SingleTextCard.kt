/*
 * Card that shows a SingleTextModel through the card_single_title data-binding layout: it hands
 * the card's item to the holder's binding as its viewModel and applies it at once.
 */
package com.belberio.lib.common.page.card

import com.belberio.lib.common.databinding.CardSingleTitleBinding
import com.belberio.lib.common.page.card.model.SingleTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.res.LayoutResourceIds

class SingleTextCard(
    cardViewModel: CardModel<SingleTextModel>,
    model: CardGroupViewModel
) : CardItem<CardModel<SingleTextModel>>(cardViewModel, model) {

    override fun getLayoutId() = LayoutResourceIds.card_single_title

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // When no CardSingleTitleBinding comes back, the method returns without setting anything.
        val binding = viewHolder.bind<CardSingleTitleBinding>() ?: return
        binding.viewModel = this.model.item
        // Applies the new viewModel now rather than on the next frame, so the title is in place
        // before the holder is drawn.
        binding.executePendingBindings()
    }

}
