/*
 * Binds a permit application info card: a title through LiveData and grouped contents through a
 * lazily created adapter, both read from the card model's item, followed by an immediate binding
 * pass.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemDecoratePermitInfoCardBinding
import com.belberio.norvatro.work.decorate.adapter.PermitInfoGroupAdapter
import com.belberio.norvatro.work.decorate.bean.PermitInfoCard
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

/**
 * 申请信息卡片
 */
class PermitInfoCardViewModel(
    cardModel: CardModel<PermitInfoCard>,
    groupViewModel: CardGroupViewModel,
) : CardItem<CardModel<PermitInfoCard>>(cardModel, groupViewModel) {

    val titleText: MutableLiveData<String> = MutableLiveData<String>()

    val adapter: PermitInfoGroupAdapter by lazy { PermitInfoGroupAdapter() }

    override fun getLayoutId(): Int = LayoutResIds.item_decorate_permit_info_card

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Binding stops when bind() returns null; a binding of a different type makes the cast
        // throw ClassCastException.
        val binding = viewHolder.bind() as ItemDecoratePermitInfoCardBinding? ?: return
        model.item?.let { cardInfo ->
            titleText.value = cardInfo.title
            // A fresh mutable copy of contents replaces the adapter's rows on each bind. When the
            // item is null, the title and rows keep their earlier values.
            adapter.setList(cardInfo.contents.toMutableList())
        }
        // executePendingBindings pushes the new values into the views now rather than on the next
        // frame.
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
