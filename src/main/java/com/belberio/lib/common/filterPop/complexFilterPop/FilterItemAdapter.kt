/*
 * List adapter that shows each filter tree node as a checkable row, taking the label from
 * provideShowName and the check mark from the node's fakeSelected flag.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import android.widget.CheckedTextView
import app.res.LayoutResourceIds
import app.res.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode

/**
 * 筛选：多级联动分类 item adapter
 */
class FilterItemAdapter : BaseQuickAdapter<FilterNode, BaseViewHolder>(LayoutResourceIds.item_filter_check) {

    override fun convert(holder: BaseViewHolder, item: FilterNode) {
        holder.getView<CheckedTextView>(ResourceIds.ctv_filter_name).text = item.provideShowName()
        // The mark is read only at bind time; a changed flag shows once the row is notified.
        holder.getView<CheckedTextView>(ResourceIds.ctv_filter_name).isChecked = item.fakeSelected
    }
}
