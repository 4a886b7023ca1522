/*
 * Builds the view model for a permit plan card from a generic card model and its group view model.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.PermitPlanCard
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * 受权单施工方案卡片数据工厂
 */
object PermitPlanCardFactory {
    /**
     * 创建受权单施工方案卡片ViewModel
     * @param cardModel 卡片数据模型
     * @param groupViewModel 卡片组ViewModel
     * @return PermitPlanCardViewModel实例
     */
    fun create(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): PermitPlanCardViewModel {
        // Callers must pass a model whose item is a PermitPlanCard; the cast does not check the
        // item type.
        return PermitPlanCardViewModel(cardModel as CardModel<PermitPlanCard>, groupViewModel)
    }
}
