/*
 * Card item that shows the empty-state layout for a LeftRightTextModel card; it binds itself as
 * the layout's vm and does nothing else.
 */
package com.belberio.lib.common.page.card

import com.belberio.lib.common.databinding.LayoutEmptyCardBinding
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

import app.res.LayoutResourceIds

/**
 * 空布局
 */
class EmptyCard(cardViewModel: CardModel<LeftRightTextModel>, model: CardGroupViewModel?) : CardItem<CardModel<LeftRightTextModel>>(cardViewModel, model) {
    override fun getLayoutId(): Int = LayoutResourceIds.layout_empty_card

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // A null binding leaves the view untouched.
        when (val binding = viewHolder.bind<LayoutEmptyCardBinding>()) {
            null -> return
            else -> {
                binding.vm = this
                // Applies the vm binding immediately, so the row shows its content as soon as it
                // is bound.
                binding.executePendingBindings()
            }
        }
    }
}
