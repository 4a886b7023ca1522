/*
 * Paged list of communities; each row shows only the community's name.
 */
package work.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.lib.common.service.bean.Community
import loadmore.BaseLoadMoreAdapter

class CommunityAdapter : BaseLoadMoreAdapter<Community>(LayoutResIds.itemCommunity) {
    /**
     * 实现此方法用于将数据绑定到 ViewHolder。
     *
     * @param holder ViewHolder 实例。
     * @param item 绑定的数据项。
     */
    override fun convert(holder: BaseViewHolder, item: Community) {
        // communityName is shown as given, with no formatting.
        holder.setText(WorkResourceIds.tvName, item.communityName)
    }
}
