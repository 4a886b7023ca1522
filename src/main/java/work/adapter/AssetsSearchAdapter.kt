/*
 * Search result list for assets: each row shows the asset's display name, with matches of the
 * current keyword in the highlight colour.
 */
package work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.lib.common.utils.StringUtils
import app.res.ColorRes

/**
 * keyword is read when a row is bound, so after changing it, rows already on screen keep the old
 * highlighting until they are bound again.
 */
class AssetsSearchAdapter(var keyword: String = "") :
    BaseQuickAdapter<AssetsInfo, BaseViewHolder>(LayoutResIds.itemSearch) {
    override fun convert(holder: BaseViewHolder, item: AssetsInfo) {
        holder.setText(
            WorkResourceIds.tvSearchText, StringUtils.highlightWords(
                item.displayName, keyword, ColorRes.colorHighlight
            )
        )
    }
}
