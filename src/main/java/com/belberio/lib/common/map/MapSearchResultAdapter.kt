/*
 * Binds map search results into list rows and highlights the current keyword in each row's title
 * when a keyword is set.
 */
package com.belberio.lib.common.map

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.ItemMapSearchResultBinding

class MapSearchResultAdapter(private var keyword: String? = null) :
    BaseQuickAdapter<MapSearchResponse, BaseDataBindingHolder<ItemMapSearchResultBinding>>(
        R.layout.item_map_search_result
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemMapSearchResultBinding>, item: MapSearchResponse) {
        holder.dataBinding?.item = item
        // A null or empty keyword falls back to the plain title, so highlightTitle only ever
        // receives a non-empty keyword.
        holder.getView<TextView>(R.id.tv_title).text = keyword?.takeIf { it.isNotEmpty() }?.let {
            item.highlightTitle(it)
        } ?: item.title
    }

    /**
     * Only rows bound after this call use the new keyword, because nothing here refreshes the
     * list.
     */
    fun updateKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
