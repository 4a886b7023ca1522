package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.DecorateBaseInfo
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object DetailBaseInfoCardFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a DecorateBaseInfo.
     */
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DetailBaseInfoCardViewModel {
        return DetailBaseInfoCardViewModel(cardModel as CardModel<DecorateBaseInfo>, groupViewModel)
    }
}
