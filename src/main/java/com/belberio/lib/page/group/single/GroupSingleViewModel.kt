/*
 * Passes every group-level operation to the group's first card view model. When the group has no
 * cards, each call falls back to a neutral result: layout id 0, no view factory, false for long
 * click, and nothing for the rest. bindViewHolder applies the group's own padding first, then the
 * card's style, then the card's binding.
 */
package com.belberio.lib.page.group.single

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardGroupModel
import ui.style.ViewPaddingUtils
import ui.style.ViewStyleUtils

/**
 * 只有单张卡片的分组，各项操作都转交给这张卡片
 */
class GroupSingleViewModel(
    model: CardGroupModel<*>,
    dataProvider: PageDataProvider<out CardGroupAdapter>
) : CardGroupViewModel(model, dataProvider) {
    /**
     * The lazy value is computed on first access and not recomputed, so the card chosen then stays
     * fixed for this view model.
     */
    private val cardViewModel by lazy {
        if (cardViewModels.isEmpty()) null else cardViewModels.first()
    }

    val currentCard
        get() = cardViewModel

    /**
     * Returns 0 when the group has no card.
     */
    @LayoutRes
    override fun getLayoutId(): Int = currentCard?.getLayoutId() ?: 0

    override fun onDecorate(outRect: Rect, view: View, itemPosition: Int) {
        currentCard?.onDecorate(outRect, view, itemPosition)
    }

    override fun getViewFactory(viewType: Int): ((ViewGroup, Int) -> View)? {
        return currentCard?.getViewFactory(viewType)
    }

    override fun onItemClick(view: View, position: Int) {
        currentCard?.onItemClick(view, position)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean {
        // Returns false when there is no card to handle the long click.
        return currentCard?.onItemLongClick(view, position) ?: false
    }

    /**
     * The padding comes from the group's model.layout and is applied even without a card; the
     * style comes from the card's css and is applied before the card binds its own views.
     */
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        currentCard?.onItemViewCreated(viewHolder.itemView)
        ViewPaddingUtils.setLayoutPadding(viewHolder.itemView, model.layout)
        val card = currentCard
        if (card != null) {
            ViewStyleUtils.applyStyle(
                viewHolder.itemView,
                card.model.css
            )
            card.bindViewHolder(viewHolder)
        }
    }
}
