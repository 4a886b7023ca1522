/*
 * Builds the view model for a header notice card, casting the generic card model to one whose item
 * is a DecorateHeaderNotice.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.DecorateHeaderNotice
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object DecorateHeaderNoticeCardFactory {
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DecorateHeaderNoticeCardViewModel {
        @Suppress("UNCHECKED_CAST")
        return DecorateHeaderNoticeCardViewModel(cardModel as CardModel<DecorateHeaderNotice>, groupViewModel)
    }
}
