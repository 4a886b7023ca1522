/*
 * Builds the view model for a permit base info card from a generic card model and its group view
 * model.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.PermitBaseInfoCard
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object PermitBaseInfoCardFactory {
    fun create(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): PermitBaseInfoCardViewModel {
        return PermitBaseInfoCardViewModel(cardModel as CardModel<PermitBaseInfoCard>, groupViewModel)
    }
}
