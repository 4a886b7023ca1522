/*
 * Base view model for a group of cards on a page, holding the page data provider and building one
 * child card item per card model. Child items come from the provider's card factory when it yields
 * one and from CardProvider otherwise. The adapter calls getViewType and createGroupViewFactory to
 * register how the group's view is made.
 */
package com.belberio.lib.page.group

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.page.IdAssigner
import app.page.toTypeHolder
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.card.CardProvider
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.TypeHolder

abstract class CardGroupViewModel(
    model: CardGroupModel<*>,
    val dataProvider2: PageDataProvider<out CardGroupAdapter>
) : CardItem<CardGroupModel<*>>(model, null) {

    @Suppress("LeakingThis")
    open fun createGroupViewFactory(): (ViewGroup) -> View {
        // The default group view is a full-width, content-height RecyclerView with overscroll
        // effects off; setWillNotDraw(true) skips the container's own drawing while its children
        // still draw.
        val viewFactory: (ViewGroup) -> View = { parent ->
            val recyclerView = RecyclerView(parent.context)

            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            recyclerView.layoutParams = lp
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.setWillNotDraw(true)
            recyclerView
        }
        return viewFactory
    }

    open fun getItemView(viewHolder: PageViewHolder): View {
        return viewHolder.itemView
    }

    open val position: Int
        get() = dataProvider2.adapter.getItemPosition(this);

    override fun getLayoutId(): Int {
        return 0
    }

    fun createCardViewModel(model: CardModel<*>): CardItem<CardModel<*>> {
        val item = dataProvider2.cardFactory?.createItem(model, this)
        return item ?: CardProvider.instance.createItem(model, this)
    }

    /**
     * Built once on first access, so later changes to model.cards are not reflected here.
     */
    val cardViewModels by lazy {
        createCardViewModels(model.cards)
    }

    fun createCardViewModels(list: ArrayList<out CardModel<*>>?): List<CardItem<CardModel<*>>> {
        val result = ArrayList<CardItem<CardModel<*>>>()
        // Null or empty input gives a fresh empty list; otherwise there is one item per card, in
        // input order.
        if (list.isNullOrEmpty()) {
            return result
        }
        list.forEach {
            result.add(createCardViewModel(it))
        }
        return result
    }

    open fun getViewType(generator: IdAssigner<TypeHolder, Int>): Int {
        return generator.assign(model.toTypeHolder())
    }
}
