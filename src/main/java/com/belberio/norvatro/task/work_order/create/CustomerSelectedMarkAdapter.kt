/*
 * Binds WorkOrderCustomerBean rows that show an asset's info and a selected mark.
 */
package com.belberio.norvatro.task.work_order.create

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import loadmore.BaseLoadMoreAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

internal class CustomerSelectedMarkAdapter :
    BaseLoadMoreAdapter<WorkOrderCustomerBean>(LayoutIds.item_customer_selected_mark),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WorkOrderCustomerBean) {
        holder.setText(ViewIds.tv_asset_info, item.asset?.assetInfo)
        // Using INVISIBLE, not GONE, keeps the mark's space when the row is unselected, so every
        // row keeps the same layout. Both branches set visibility because recycled holders would
        // otherwise keep the previous row's state.
        if (item.isSelected) {
            holder.getView<TextView>(ViewIds.tv_selected).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(ViewIds.tv_selected).visibility = View.INVISIBLE
        }
    }
}
