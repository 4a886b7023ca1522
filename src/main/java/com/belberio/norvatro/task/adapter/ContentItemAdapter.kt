/*
 * Binds ContentItem rows as a title and content pair. PlanJobAdapter uses it for the nested list
 * inside each plan job row.
 */
package com.belberio.norvatro.task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.bean.planjob.ContentItem

class ContentItemAdapter : BaseQuickAdapter<ContentItem, BaseViewHolder>(LayoutIds.itemPlanJobContent) {
    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        // setText returns the holder, so both views are filled in one chained call.
        holder.setText(ViewIds.statusText, item.title)
            .setText(ViewIds.contentText, item.content)
    }
}
