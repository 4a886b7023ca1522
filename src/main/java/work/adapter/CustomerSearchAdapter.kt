/*
 * Search result list for customers: each row shows the customer's display name with the current
 * keyword in the highlight colour.
 */
package work.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.lib.common.utils.StringUtils
import app.res.ColorRes
import loadmore.BaseLoadMoreAdapter

/**
 * Rows already on screen keep their old highlighting after keyword changes, until they are bound
 * again.
 */
class CustomerSearchAdapter(var keyword: String = "") :
    BaseLoadMoreAdapter<CustomerBySearchResponse>(LayoutResIds.itemSearch) {

    override fun convert(holder: BaseViewHolder, item: CustomerBySearchResponse) {
        holder.setText(
            WorkResourceIds.tvSearchText, StringUtils.highlightWords(
                item.displayName, keyword, ColorRes.colorHighlight
            )
        )
    }
}
