/*
 * Shows a group's cards in one horizontal row of a nested RecyclerView, spaced by
 * LandscapeSpacingDecoration. The adapter, decoration, settings and snap helper are created lazily
 * and reused on every bind. When the extra info turns paging on, a PagerSnapHelper is attached so
 * that flings settle on one card at a time.
 */
package com.belberio.lib.page.group.landscape

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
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

open class GroupLandscapeViewModel(
    model: CardGroupModel<*>,
    dataProvider: PageDataProvider<out CardGroupAdapter>
) : CardGroupViewModel(model, dataProvider) {
    private val cardAdapter by lazy {
        PageCardAdapter<CardItem<CardModel<*>>>().apply {
            addData(cardViewModels)
        }
    }

    private val decoration by lazy(LazyThreadSafetyMode.NONE) {
        val decoration = LandscapeSpacingDecoration(model.layout)
        object : ItemDecorator {
            override fun onDecorate(outRect: Rect, view: View, itemPosition: Int) {
                decoration.decorateItem(outRect, view, itemPosition, model.cards?.size ?: 0)
            }
        }
    }

    /**
     * These settings are parsed once from the model's extra info, on first access.
     */
    val landscapeInfo by lazy(LazyThreadSafetyMode.NONE) {
        LandscapeInfo(model.extraInfo)
    }

    /**
     * There is one helper per view model. Attaching it to another RecyclerView detaches it from
     * the previous one.
     */
    private val pageSnap by lazy {
        PagerSnapHelper()
    }

    override fun bindViewHolder(holder: PageViewHolder) {
        ViewPaddingUtils.setLayoutPadding(holder.itemView, model.layout)
        val itemView = getItemView(holder)
        if(itemView !is RecyclerView) return
        itemView.bindPageRecycler(
            LayoutInfo(
                type = 1,
                orientation = 0
            ), cardAdapter, decoration)
        // attachToRecyclerView throws if the view already holds a different fling listener. A view
        // that already has any fling listener, such as one left from an earlier bind, is skipped.
        if (landscapeInfo.isPagingEnabled && itemView.onFlingListener == null) {
            pageSnap.attachToRecyclerView(itemView)
        }
    }

}
