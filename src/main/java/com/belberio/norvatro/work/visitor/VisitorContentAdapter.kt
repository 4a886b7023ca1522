/*
 * Fills each row of item_visitor_content from one ContentItem, putting its title in the title view
 * and its content in the value view.
 */
package com.belberio.norvatro.work.visitor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.lib.common.bean.ContentItem

class VisitorContentAdapter : BaseQuickAdapter<ContentItem, BaseViewHolder>(R.layout.item_visitor_content) {
    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_value, item.content)
    }
}
