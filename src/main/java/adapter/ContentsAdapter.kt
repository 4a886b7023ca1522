package adapter

import com.belberio.lib.common.bean.ContentItem
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The work-order detail header's extra rows: each content item's title and its display text. */
class ContentsAdapter : BaseQuickAdapter<ContentItem, BaseViewHolder>(LayoutIds.itemPlanJobContent) {
    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        holder.setText(ViewIds.statusText, item.title)
            .setText(ViewIds.contentText, item.getDisplayContent())
    }
}
