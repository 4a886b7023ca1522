/*
 * Base class for a card. It holds its model and an optional group view model, and its hooks for
 * view creation, decoration and clicks do nothing by default. A click reports through the model's
 * reportInfo, and the data provider comes from the group view model.
 */
package com.belberio.lib.page.card

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import decoration.ItemDecorator

/**
 * 卡片实体
 */
abstract class CardItem<T : CardModel<*>>(open val model: T, val groupViewModel: CardGroupViewModel?) : CardBinder<PageViewHolder>, ItemDecorator {

    /**
     * 获取可替代的View生产者
     */
    open fun getViewFactory(viewType: Int): ((ViewGroup, Int) -> View)? {
        return null
    }

    open fun getDataProvider(): PageDataProvider<out CardGroupAdapter>? {
        // Null when the card has no group view model.
        return groupViewModel?.dataProvider2
    }

    override fun onDecorate(outRect: Rect, view: View, itemPosition: Int) {}

    open fun onItemClick(view: View, position: Int) {
        // Nothing is reported when reportInfo is null.
        model.reportInfo?.reportClick()
    }

    open fun onItemLongClick(view: View, position: Int): Boolean {
        return false
    }

    open fun onItemViewCreated(itemView: View) {
    }

}
