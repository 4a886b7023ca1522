/*
 * Card view model that previews a customer's work orders. bindViewHolder shows a total count
 * subtitle, passes at most the first two orders to a lazily created AlternateSearchAdapter and
 * sets showMore when more orders exist. Tapping an order navigates to the work order details route
 * with its workOrderId. onAllWorkOrder posts work_order_all so a listener can show the complete
 * list.
 */
package com.belberio.norvatro.work.assets.customer.page

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.assets.api.bean.WorkOrderList
import com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.EventBus
import app.util.AndroidUtil
import workorder.AlternateSearchAdapter

class CustomerWorkOrderCardViewModel(
    cardModel: CardModel<WorkOrderList>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<WorkOrderList>>(
    cardModel,
    groupViewModel
) {

    override fun getLayoutId(): Int = LayoutResIds.layout_card_customer_work_order

    /**
     * Reset on every bind and true only when the item holds more than two orders.
     */
    val showMore = MutableLiveData(false)

    val workOrderAdapter by lazy {
        AlternateSearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val data = getItem(position)
                ARouter.getInstance().build("/task/work_order/go/details")
                    .withString("work_order_id", data.workOrderId)
                    .navigation()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding =
            viewHolder.bind() as LayoutCardCustomerWorkOrderBinding? ?: return
        val data = model.item ?: return
        binding.textSubTitle.text =
            "共${data.workOrderItem.size}单"

        showMore.setValue(data.workOrderItem.size > 2)


        // the card lists at most the first two work orders
        val dataSource = data.workOrderItem.toMutableList()
        // With five orders the subtitle reads 共5单, showMore is true and the adapter gets orders 0
        // and 1; subList is a view of the copied list, not of the item's own list.
        if(dataSource.size > 2)
            workOrderAdapter.setList(dataSource.subList(0, 2))
        else
            workOrderAdapter.setList(dataSource)


        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }

    fun onAllWorkOrder(view: View) {
        Logger.d("CustomerAssetsCardViewModel", "onAllWorkOrder")
        // Taps repeated within the fast-click window are ignored before the event is posted.
        if (AndroidUtil.isFastClick()) return
        EventBus.post("work_order_all")
    }

}
