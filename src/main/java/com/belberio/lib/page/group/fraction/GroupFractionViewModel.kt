/*
 * Shows a group's cards as a grid inside one nested RecyclerView. The column count comes from
 * FractionInfo, read from the model's extra info. That count feeds both the spacing decoration and
 * the LayoutInfo handed to bindPageRecycler with the card adapter on each bind. The adapter,
 * decoration and settings are built lazily on first use and then reused for every later bind.
 */
package com.belberio.lib.page.group.fraction

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import app.page.nested.bindPageRecycler
import decoration.ItemDecorator
import page.adapter.PageCardAdapter
import ui.style.ViewPaddingUtils

class GroupFractionViewModel(
    model: CardGroupModel<*>,
    dataProvider: PageDataProvider<out CardGroupAdapter>
) : CardGroupViewModel(model, dataProvider) {
    /**
     * The lazy value is unsynchronized. It is parsed once, on first read.
     */
    private val fractionInfo by lazy(LazyThreadSafetyMode.NONE) {
        FractionInfo(model.extraInfo)
    }

    private val decoration by lazy(LazyThreadSafetyMode.NONE) {
        val decoration = FractionSpacingDecoration(model.layout, fractionInfo.columnCount)
        object : ItemDecorator {
            override fun onDecorate(outRect: Rect, view: View, itemPosition: Int) {
                // The card count is read from the model on each call, so it follows the current
                // cards list.
                decoration.decorateItem(outRect, view, itemPosition, model.cards?.size ?: 0)
            }
        }
    }

    /**
     * The adapter is filled from cardViewModels once, when first accessed.
     */
    private val cardAdapter by lazy {
        PageCardAdapter<CardItem<CardModel<*>>>().apply {
            addData(cardViewModels)
        }
    }

    override fun bindViewHolder(holder: PageViewHolder) {
        // Padding is set before the type check, so an item view that is not a RecyclerView still
        // gets the layout padding.
        ViewPaddingUtils.setLayoutPadding(holder.itemView, model.layout)
        val itemView = getItemView(holder)
        if (itemView !is RecyclerView) return
        itemView.bindPageRecycler(
            LayoutInfo(
                type = 2,
                denominator = fractionInfo.columnCount
            ), cardAdapter, decoration)
    }
}
