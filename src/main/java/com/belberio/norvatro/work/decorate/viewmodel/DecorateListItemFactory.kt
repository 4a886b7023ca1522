package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.DecorateItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/** 根据卡片模型工厂创建 */
object DecorateListItemFactory {
    /**
     * Unchecked cast: the caller must pass a model whose item is a DecorateItem.
     */
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): DecorateListItemViewModel {
        return DecorateListItemViewModel(cardModel as CardModel<DecorateItem>, groupViewModel)
    }
}
