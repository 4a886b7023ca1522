package app.page.nested

import androidx.recyclerview.widget.RecyclerView
import cards.CardAdapter
import com.belberio.lib.page.card.CardItem2
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import com.belberio.lib.page.nested.layoutManager.LayoutManagerProvider
import decoration.DelegatingItemDecoration
import decoration.ItemDecorator

class PageRecyclerBinder(
    recyclerView: RecyclerView,
    adapter: CardAdapter<CardItem2<CardModel<*>>>,
    layoutInfo: LayoutInfo,
    decorator: ItemDecorator?
) {
    init {
        recyclerView.layoutManager =
            LayoutManagerProvider.instance.createLayoutManager(recyclerView.context, layoutInfo)
        // Removes at most one earlier DelegatingItemDecoration so that rebinding does not add
        // spacing twice.
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.u0(i) is DelegatingItemDecoration) {
                recyclerView.i1(i)
                break
            }
        }
        // The item count is taken at bind time, and a null decorator is passed on as it is.
        recyclerView.h(DelegatingItemDecoration(decorator, adapter.items().size))
        // Set last, so the layout manager and decoration are in place before the first layout.
        recyclerView.adapter = adapter
    }
}
