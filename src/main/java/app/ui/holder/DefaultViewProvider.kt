/*
 * Item view provider that inflates the default item layout and looks up its leading, trailing,
 * middle and footer views in a holder by fixed ids.
 */
package app.ui.holder

import android.view.View
import android.view.ViewGroup
import app.ui.ids.HolderIds
import app.ui.ids.ProviderLayoutIds
import app.ui.inflate.ViewInflater
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultViewProvider : ItemViewProvider() {
    override fun getLeadingView(holder: BaseViewHolder): View = holder.getView(HolderIds.leadingView)
    override fun getTrailingView(holder: BaseViewHolder): View = holder.getView(HolderIds.trailingView)
    override fun getMiddleView(holder: BaseViewHolder): View = holder.getView(HolderIds.middleView)
    override fun getFooterView(holder: BaseViewHolder): View = holder.getView(HolderIds.footerView)

    /**
     * The four getters look up their ids in the view that this returns.
     */
    override fun createView(parent: ViewGroup): View {
        return ViewInflater.inflate(parent, ProviderLayoutIds.defaultItem)
    }
}
