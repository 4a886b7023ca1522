/*
 * Turns a card model into a community card: only models whose item is a Community yield a
 * CommunityCardItem bound to the group view model, and any other item yields null.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class CommunityCardFactory : CardFactory {
    override fun createItem(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): CardItem<CardModel<*>>? {
        return (cardModel.item as? Community)?.let {
            CommunityCardItem(cardModel as CardModel<Community>, groupViewModel) as CardItem<CardModel<*>>
        }
    }
}
