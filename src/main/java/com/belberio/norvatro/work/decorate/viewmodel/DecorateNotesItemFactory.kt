/*
 * Wraps a generic card model as a DecorateNotesViewModel; the cast to
 * CardModel<DecorateNotesItemBean> is unchecked at runtime because of erasure.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.DecorateNotesItemBean
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object DecorateNotesItemFactory {
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DecorateNotesViewModel {
        return DecorateNotesViewModel(cardModel as CardModel<DecorateNotesItemBean>, groupViewModel)
    }
}
