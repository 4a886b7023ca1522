/*
 * Binds this RecyclerView to the given layout info, card adapter and optional decorator by
 * constructing a PageRecyclerBinder; the argument order differs from the constructor's.
 */
package app.page.nested

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import page.adapter.PageCardAdapter
import decoration.ItemDecorator

fun RecyclerView.bindPageRecycler(
    layoutInfo: LayoutInfo, adapter: PageCardAdapter<CardItem<CardModel<*>>>, decorator: ItemDecorator?
): PageRecyclerBinder {
    return PageRecyclerBinder(this, adapter, layoutInfo, decorator)
}
