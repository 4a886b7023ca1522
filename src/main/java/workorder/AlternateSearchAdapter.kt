package workorder

import app.res.R
import com.belberio.lib.common.bean.WorkOrderItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loadmore.BaseLoadMoreAdapter

/**
 * Work-order rows of the search and list screens: the classify tag, the node name, the description,
 * the address, the creation time and, while a timeout is set, how long until or since it.
 */
class AlternateSearchAdapter : BaseLoadMoreAdapter<WorkOrderItem>(R.layout.item_work_order_search) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderItem) {
        holder.setImageResource(R.id.workOrderClassifyTag, item.getClassifyTagTextResId())
            .setText(R.id.workOrderTaskName, item.taskName)
            .setText(R.id.workOrderDescription, item.getDetailDescription())
            .setText(R.id.workOrderAddress, item.getFullAddress())
            .setText(R.id.workOrderCreateTime, item.createTime)
        val timeout = item.getTimeoutDescription()
        holder.setGone(R.id.workOrderTimeout, timeout.isEmpty())
            .setText(R.id.workOrderTimeout, timeout)
    }
}
