/*
 * Extends PageController with the data source's pagination state; params rebuilds request
 * parameters from it on every read, and subclasses may override it.
 */
package app.page.nested

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page.data.PageDataSource
import com.belberio.lib.page.nested.layoutManager.LayoutInfo

open class NestedPageHelper(
    recyclerView: RecyclerView,
    val dataSource: PageDataSource,
    layoutInfo: LayoutInfo,
) : PageController(recyclerView, dataSource.dataProvider, layoutInfo) {
    val config = dataSource.paginationState
    open val params: HashMap<String, Any>
        get() = config.buildParams()
}
