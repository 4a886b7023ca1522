package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateNetItemBean
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object ChoiceDecorateNetItemCardFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a ChoiceDecorateNetItemBean.
     */
    fun create(cardModel: CardModel<*>, groupViewModel : CardGroupViewModel): ChoiceDecorateNetItemCardViewModel {
        return ChoiceDecorateNetItemCardViewModel(cardModel as CardModel<ChoiceDecorateNetItemBean>, groupViewModel)
    }
}
