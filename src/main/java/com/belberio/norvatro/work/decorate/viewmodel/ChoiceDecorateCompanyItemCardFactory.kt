package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateCompanyItemBean
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object ChoiceDecorateCompanyItemCardFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a ChoiceDecorateCompanyItemBean.
     */
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): ChoiceDecorateCompanyItemCardViewModel {
        return ChoiceDecorateCompanyItemCardViewModel(cardModel as CardModel<ChoiceDecorateCompanyItemBean>, groupViewModel)
    }
}
