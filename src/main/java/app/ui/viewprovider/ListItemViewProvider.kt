/*
 * Supplies the base ItemViewProvider with the list_item_view layout and the four child views that
 * its holders expose.
 */
package app.ui.viewprovider

import android.view.View
import android.view.ViewGroup
import app.ui.holder.ItemViewProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.IdRes
import com.belberio.norvatro.LayoutIds
import app.ui.inflate.ViewInflater

class ListItemViewProvider : ItemViewProvider() {

    override fun createView(parent: ViewGroup): View = ViewInflater.inflate(parent, LayoutIds.list_item_view)

    /**
     * Child ids map by position except the middle slot: first is leading, second is trailing,
     * third is middle and fourth is footer.
     */
    override fun getLeadingView(holder: BaseViewHolder): View = holder.getView(IdRes.first_child_view)

    override fun getTrailingView(holder: BaseViewHolder): View = holder.getView(IdRes.second_child_view)

    override fun getMiddleView(holder: BaseViewHolder): View = holder.getView(IdRes.third_child_view)

    override fun getFooterView(holder: BaseViewHolder): View = holder.getView(IdRes.fourth_child_view)

}
