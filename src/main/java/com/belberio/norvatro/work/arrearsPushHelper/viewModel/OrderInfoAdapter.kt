/*
 * Shows each order info in a data-bound row by handing the whole item to the layout's binding
 * variable.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.OrderInfo
import com.belberio.norvatro.work.databinding.ItemPaySucccessBinding

class OrderInfoAdapter :
    BaseQuickAdapter<OrderInfo, BaseDataBindingHolder<ItemPaySucccessBinding>>(LayoutResIds.item_pay_succcess) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPaySucccessBinding>,
        item: OrderInfo
    ) {
        // A null binding makes the safe call a no-op, leaving the row unbound.
        with(holder.dataBinding) {
            this?.item = item
        }
    }
}
