/*
 * Search result list for virtual assets: each row shows the asset name with the current keyword in
 * the highlight colour.
 */
package work.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.tempCharge.model.VirtualAsset
import com.belberio.lib.common.utils.StringUtils
import app.res.ColorRes
import loadmore.BaseLoadMoreAdapter

/**
 * keyword is read when a row is bound, so rows on screen change only after they are bound again.
 */
class VirtualAssetSearchAdapter(var keyword: String = "") :
    BaseLoadMoreAdapter<VirtualAsset>(LayoutResIds.itemSearch) {
    override fun convert(holder: BaseViewHolder, item: VirtualAsset) {
        holder.setText(
            WorkResourceIds.tvSearchText, StringUtils.highlightWords(
                item.assetName, keyword, ColorRes.colorHighlight
            )
        )
    }
}
