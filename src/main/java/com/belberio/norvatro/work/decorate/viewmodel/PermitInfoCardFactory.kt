/*
 * Builds the view model for a permit info card from a generic card model and its group view model.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.PermitInfoCard
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object PermitInfoCardFactory {
    /**
     * 创建受权单信息卡片ViewModel
     * @param cardModel 卡片数据模型
     * @param groupViewModel 卡片组ViewModel
     * @return PermitInfoCardViewModel实例
     */
    fun create(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): PermitInfoCardViewModel {
        // The cast checks only the CardModel class; a wrong item type surfaces later, where the
        // item is read.
        return PermitInfoCardViewModel(cardModel as CardModel<PermitInfoCard>, groupViewModel)
    }
}
