/*
 * Sets up a RecyclerView for grouped cards in a fixed order: it installs a layout manager built
 * from the layout info, replaces an earlier delegating decoration with one that routes offsets to
 * the card group owning each position, and then attaches the provider's adapter. The inner
 * decorator reads the provider on every offset request, so it follows later data changes.
 */
package app.page.nested

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.nested.layoutManager.LayoutInfo
import com.belberio.lib.page.nested.layoutManager.LayoutManagerProvider
import decoration.DelegatingItemDecoration
import decoration.ItemDecorator

open class PageController(
    recyclerView: RecyclerView,
    val dataProvider: PageDataProvider<out CardGroupAdapter>,
    layoutInfo: LayoutInfo,
) {
    init {
        recyclerView.layoutManager =
            LayoutManagerProvider.getInstance().createLayoutManager(recyclerView.context, layoutInfo)
        // Only the first DelegatingItemDecoration found is removed; the break also stops the loop
        // before it reads indices that shifted after the removal.
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) is DelegatingItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
                break
            }
        }
        recyclerView.addItemDecoration(
            DelegatingItemDecoration(
                ContentDecorator(), dataProvider.groupCount
            )
        )
        recyclerView.adapter = dataProvider.adapter
    }

    private inner class ContentDecorator : ItemDecorator {
        override fun onDecorate(outRect: Rect, view: View, itemPosition: Int) {
            // Offsets are left untouched when there is no data or when no group covers the
            // position.
            if (dataProvider.isEmpty()) return
            val card = dataProvider.findGroup(itemPosition) ?: return
            card.onDecorate(outRect, view, itemPosition)
        }
    }
}
