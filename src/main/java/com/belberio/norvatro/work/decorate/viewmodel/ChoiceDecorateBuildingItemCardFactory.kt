/*
 * Builds a ChoiceDecorateBuildingItemCardViewModel from a generic card model, retyping it so the
 * view model can read its item as a ChoiceDecorateBuildingItemBean.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateBuildingItemBean
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object ChoiceDecorateBuildingItemCardFactory {
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): ChoiceDecorateBuildingItemCardViewModel {
        return ChoiceDecorateBuildingItemCardViewModel(cardModel as CardModel<ChoiceDecorateBuildingItemBean>, groupViewModel)
    }
}
