/*
 * Builds a fallback card with layout id 0 and a binding that does nothing. A model that no factory
 * accepts still gets a CardItem.
 */
package com.belberio.lib.page.card

import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * 默认的卡片实体生产者
 */
internal fun createDefaultItem(model: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>> {
    return object : CardItem<CardModel<*>>(model, groupViewModel) {
        override fun getLayoutId(): Int {
            return 0
        }

        override fun bindViewHolder(viewHolder: PageViewHolder) {
        }

    }
}
