package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateServerNetsBean
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object ChoiceDecorateNetItemCardFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a ChoiceDecorateServerNetsBean.
     */
    fun create(cardModel: CardModel<*>, groupViewModel : CardGroupViewModel): ChoiceDecorateNetItemCardViewModel {
        return ChoiceDecorateNetItemCardViewModel(cardModel as CardModel<ChoiceDecorateServerNetsBean>, groupViewModel)
    }
}
