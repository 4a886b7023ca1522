/*
 * Does the same RecyclerView setup as PageController for a flat card adapter: it builds a layout
 * manager, swaps any earlier delegating decoration for one that wraps the given decorator, and
 * then sets the adapter.
 */
package app.page.nested

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import page.adapter.PageCardAdapter
import com.belberio.lib.page.nested.layoutManager.LayoutManagerProvider
import decoration.DelegatingItemDecoration
import decoration.ItemDecorator

class PageRecyclerBinder(
    recyclerView: RecyclerView,
    adapter: PageCardAdapter<CardItem<CardModel<*>>>,
    layoutInfo: LayoutInfo,
    decorator: ItemDecorator?
) {
    init {
        recyclerView.layoutManager =
            LayoutManagerProvider.getInstance().createLayoutManager(recyclerView.context, layoutInfo)
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) is DelegatingItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
                break
            }
        }
        // The decorator may be null, and adapter.data.size is passed as an integer snapshot taken
        // at construction.
        recyclerView.addItemDecoration(DelegatingItemDecoration(decorator, adapter.data.size))
        recyclerView.adapter = adapter
    }
}
