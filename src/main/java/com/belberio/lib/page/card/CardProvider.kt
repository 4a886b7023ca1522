/*
 * A single shared factory that asks each registered DelegatingCardFactory in turn. The first
 * non-null item wins, and createDefaultItem is used otherwise. It resolves card classes by type
 * across the same set.
 */
package com.belberio.lib.page.card

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.page.SetCollector
import app.page.SetCollectors

class CardProvider private constructor() : CardFactory, SetCollector<DelegatingCardFactory> by SetCollectors.createSetCollector() {
    companion object {
        private val instanceLazy = lazy { CardProvider() }
        val instance get() = instanceLazy.value
    }

    override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>> {
        // Iteration order of the set decides which factory wins when several accept the same
        // model.
        val item = set.firstNotNullOfOrNull { it.createItem(cardModel, groupViewModel) }
        return item ?: createDefaultItem(cardModel, groupViewModel)
    }

    fun getItemClass(itemType: Int): Class<*> {
        val itemClass = set.firstNotNullOfOrNull { it.findCardClass(itemType) }
        // Any::class.java stands in when no registry knows the type, so the result is never null.
        return itemClass ?: Any::class.java
    }
}
