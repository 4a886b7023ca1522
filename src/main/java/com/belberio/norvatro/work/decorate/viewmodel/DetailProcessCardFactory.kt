package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.ProcessCard
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object DetailProcessCardFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a ProcessCard.
     */
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DetailProcessCardViewModel {
        return DetailProcessCardViewModel(cardModel as CardModel<ProcessCard>, groupViewModel)
    }
}
