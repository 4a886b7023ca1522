/*
 * Binds an inspection record card to its data-binding layout by setting itself as the binding's
 * view model and applying the binding at once.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belberio.lib.page.card.CardItem
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemDecorateDetailInspectionRecordBinding
import com.belberio.norvatro.work.decorate.bean.InspectionRecord
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class InspectionRecordCardViewModel(
    cardModel: CardModel<InspectionRecord>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<InspectionRecord>>(cardModel, groupViewModel) {
    val statusText: MutableLiveData<String> = MutableLiveData()

    override fun getLayoutId(): Int = R.layout.item_decorate_detail_inspection_record

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns without binding when the holder yields no binding of this layout type.
        val binding = viewHolder.bind<ItemDecorateDetailInspectionRecordBinding>() ?: return
        binding.viewModel = this
        // Evaluates the bindings now rather than on the next frame, so a reused view shows this
        // card's values at once.
        binding.executePendingBindings()
    }
}
