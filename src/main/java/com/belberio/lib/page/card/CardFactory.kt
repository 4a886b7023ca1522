package com.belberio.lib.page.card

import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * 卡片实体注册器
 */
fun interface CardFactory {

    /**
     * 创建卡片实体
     *
     * @param cardModel 卡片数据模型
     * @param groupViewModel 卡片组数据模型
     */
    fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>>?

}
