/*
 * Wraps a generic card model as a DecorateCardTitleViewModel for a title card.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.DecorateCardTitle
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * @see DecorateCardTitle
 */
object DecorateCardTitleFactory {
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DecorateCardTitleViewModel {
        // Erasure leaves this cast unchecked, so a model holding another item type fails only once
        // the view model reads its item.
        return DecorateCardTitleViewModel(cardModel as CardModel<DecorateCardTitle>, groupViewModel)
    }
}
