/*
 * Binds a permit plan card. Each bind copies the card's title, its permit info and that info's
 * status icon into LiveData, loads the plan list into a nested group adapter, then flushes the
 * generated binding.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemDecoratePermitPlanCardBinding
import com.belberio.norvatro.work.decorate.adapter.PermitPlanGroupAdapter
import com.belberio.norvatro.work.decorate.bean.PermitInfoItem
import com.belberio.norvatro.work.decorate.bean.PermitPlanCard
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * @param cardModel CardModel<PermitPlanCard>
 * @property adapter PermitPlanGroupAdapter
 */
class PermitPlanCardViewModel(cardModel: CardModel<PermitPlanCard>, groupViewModel: CardGroupViewModel) :
    CardItem<CardModel<PermitPlanCard>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResIds.item_decorate_permit_plan_card

    val planName = MutableLiveData<String?>()

    val infoItem = MutableLiveData<PermitInfoItem?>()

    val statusCode = MutableLiveData<Int?>()

    /**
     * Created on first access and reused across binds, so each bind replaces the adapter's list
     * rather than building a new adapter.
     */
    val adapter by lazy {
        PermitPlanGroupAdapter()
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<ItemDecoratePermitPlanCardBinding>() ?: return

        model.item?.let { item ->
            planName.value = item.title
            infoItem.value = item.permitInfo
            // Null when the card has no permit info.
            statusCode.value = item.permitInfo?.statusIcon
            // toMutableList hands the adapter a fresh copy, so the adapter does not share the
            // card's own list.
            adapter.setList(item.plans?.toMutableList())
        }

        binding.viewModel = this
        binding.executePendingBindings()
    }
}
