package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.DecorateDetailData
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object DetailBaseInfoCardFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a DecorateDetailData.
     */
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DetailBaseInfoCardViewModel {
        return DetailBaseInfoCardViewModel(cardModel as CardModel<DecorateDetailData>, groupViewModel)
    }
}
