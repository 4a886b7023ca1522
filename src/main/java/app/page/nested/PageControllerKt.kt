/*
 * Builds a PageController on this RecyclerView, defaulting to a fresh provider around a new
 * CardGroupAdapter and LayoutInfo(1).
 */
package app.page.nested

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.nested.layoutManager.LayoutInfo

fun RecyclerView.createPageController(
    dataProvider: PageDataProvider<CardGroupAdapter> = PageDataProvider(CardGroupAdapter()),
    layoutInfo: LayoutInfo = LayoutInfo(1),
): PageController {
    return PageController(this, dataProvider, layoutInfo)
}
