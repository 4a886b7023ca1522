/*
 * Card view model for a customer's evaluation summary. It binds the CustomerEvaluationInfo item to
 * the layout as its viewModel. A debounced tap on the card navigates to the evaluation detail
 * route and passes evaluationRecordId as a serializable extra.
 */
package com.belberio.norvatro.work.assets.customer.page

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.assets.api.bean.CustomerEvaluationInfo
import com.belberio.norvatro.work.databinding.LayoutCardCustomerEvaluationBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import ui.setOnDebouncedClickListener

class CustomerEvaluationCardViewModel(
    cardModel: CardModel<CustomerEvaluationInfo>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<CustomerEvaluationInfo>>(
    cardModel,
    groupViewModel
) {

    companion object {}

    override fun getLayoutId(): Int = LayoutResIds.layout_card_customer_evaluation

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns early, leaving the card unbound, when bind() gives no binding or the model has
        // no item.
        val binding =
            viewHolder.bind() as LayoutCardCustomerEvaluationBinding? ?: return
        val item = model.item ?: return
        binding.cardView.setOnDebouncedClickListener {
            // The id is read from model.item when the click happens, not from the item captured at
            // bind time.
            ARouter.getInstance().build("/work/go/evaluation/detail").withSerializable(
                "evaluationRecordId", model.item?.evaluationRecordId
            ).navigation()
        }


        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = item
        binding.executePendingBindings()
    }

}
