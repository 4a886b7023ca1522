/*
 * Binds a title card. On each bind it copies the model item's title into LiveData, hands itself to
 * the generated binding and flushes it so the layout shows the title at once.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemDecorateDetailCardTitleBinding
import com.belberio.norvatro.work.decorate.bean.DecorateCardTitle
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class DecorateCardTitleViewModel(
    cardModel: CardModel<DecorateCardTitle>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<DecorateCardTitle>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResIds.item_decorate_detail_card_title

    val title = MutableLiveData<String?>()

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns without binding when the holder cannot produce this layout's binding.
        val binding = viewHolder.bind<ItemDecorateDetailCardTitleBinding>() ?: return

        // With no item, title keeps whatever value it held from an earlier bind.
        model.item?.let {
            title.value = it.title
        }

        binding.viewModel = this
        binding.executePendingBindings()
    }
}
