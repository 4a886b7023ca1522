/*
 * Search result list for houses: each row shows getDisplayName() with the current keyword in the
 * highlight colour.
 */
package work.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse
import com.belberio.lib.common.utils.StringUtils
import app.res.ColorRes
import loadmore.BaseLoadMoreAdapter

/**
 * keyword is read at bind time; change it, then rebind the rows to restyle the ones on screen.
 */
class HouseSearchAdapter(var keyword: String = "") :
    BaseLoadMoreAdapter<HouseBySearchResponse>(LayoutResIds.itemSearch) {
    override fun convert(holder: BaseViewHolder, item: HouseBySearchResponse) {
        holder.setText(
            WorkResourceIds.tvSearchText, StringUtils.highlightWords(
                item.getDisplayName(), keyword, ColorRes.colorHighlight
            )
        )
    }
}
