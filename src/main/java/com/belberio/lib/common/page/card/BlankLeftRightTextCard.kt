/*
 * Card that inflates the left-right text layout for a LeftRightTextModel card inside a card group.
 */
package com.belberio.lib.common.page.card

import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.res.LayoutResourceIds

class BlankLeftRightTextCard(
    cardViewModel: CardModel<LeftRightTextModel>,
    model: CardGroupViewModel
) : CardItem<CardModel<LeftRightTextModel>>(cardViewModel, model) {

    override fun getLayoutId() = LayoutResourceIds.card_left_right_text

    /**
     * The body is empty, so no field of the model reaches the inflated views.
     */
    override fun bindViewHolder(viewHolder: PageViewHolder) {
    }
}
