/*
 * Binds a header notice card to its data-binding layout: on each bind it copies the model item's
 * notice into a LiveData, then sets itself as the binding's view model and applies the binding at
 * once.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belberio.lib.page.card.CardItem
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemDecorateDetailHeaderNoticeBinding
import com.belberio.norvatro.work.decorate.bean.DecorateHeaderNotice
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class DecorateHeaderNoticeCardViewModel(
    cardModel: CardModel<DecorateHeaderNotice>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<DecorateHeaderNotice>>(cardModel, groupViewModel) {
    val noticeText: MutableLiveData<String> = MutableLiveData()

    override fun getLayoutId(): Int = R.layout.item_decorate_detail_header_notice

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns without binding when the holder yields no binding of this layout type.
        val binding = viewHolder.bind<ItemDecorateDetailHeaderNoticeBinding>() ?: return
        val item = model.item
        // With no item, noticeText keeps whatever value it last held, or null if never set.
        if (item != null) {
            noticeText.setValue(item.notice)
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
