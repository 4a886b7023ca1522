/*
 * Supplies the card for a page model: a CustomerInfoCard when the model's item is a
 * CustomerInfoItem, otherwise null.
 */
package com.belberio.norvatro.work.assets.customer.search

import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.norvatro.work.assets.customer.adapter.CustomerInfoCard
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class CustomerCardFactory : CardFactory {
    @Suppress("UNCHECKED_CAST")
    override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>>? {
        // Null means this factory makes no card for the model; the unchecked casts below rest on
        // this type check of the item.
        return if (cardModel.item is CustomerInfoItem) {
            CustomerInfoCard(cardModel as CardModel<CustomerInfoItem>, groupViewModel) as CardItem<CardModel<*>>
        } else {
            null
        }
    }
}
