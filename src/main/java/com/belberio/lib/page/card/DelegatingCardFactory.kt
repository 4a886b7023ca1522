/*
 * Pairs a card type registry with a wrapped CardFactory. CardProvider uses the wrapped factory to
 * build items and the registry to resolve classes.
 */
package com.belberio.lib.page.card

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * 委托的卡片实体注册器
 */
open class DelegatingCardFactory(private val cardViewModelFactory: CardFactory) : CardTypeRegistry<Any>(), CardFactory {

    override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>>? {
        return cardViewModelFactory.createItem(cardModel, groupViewModel)
    }
}
