/*
 * Backs one selectable building row in a card list. bindViewHolder copies the bean's name and
 * checked flag into LiveData and hands this object to the data-binding layout. Each click flips
 * both the LiveData and the bean, so a row that is recycled and bound again shows the same state.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemChoiceDecorateBuildingCardBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateBuildingItemBean
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger

class ChoiceDecorateBuildingItemCardViewModel(
    cardModel: CardModel<ChoiceDecorateBuildingItemBean>,
    groupViewModel: CardGroupViewModel,
) : CardItem<CardModel<ChoiceDecorateBuildingItemBean>>(cardModel, groupViewModel) {

    val label: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts with no value, which onItemClick reads as unchecked.
     */
    val selected: MutableLiveData<Boolean?> = MutableLiveData()
    override fun getLayoutId(): Int {
        return LayoutResIds.item_choice_decorate_building_card
    }

    override fun onItemClick(view: View, position: Int) {
        Logger.d(TAG, "onClick $position")
        // A null selection counts as false, so a click before any bind sets it to true.
        val checked = selected.value ?: false
        selected.value = !checked
        // The bean is updated too, so a later bindViewHolder restores the clicked state; when item
        // is null, only the LiveData flips.
        model.item?.isChecked = !checked
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // The nullable cast returns early only when bind() gives null; a binding of another type
        // would throw instead.
        val binding = (viewHolder.bind() as ItemChoiceDecorateBuildingCardBinding?) ?: return
        model.item?.let {
            label.value = it.itemName
            selected.value = it.isChecked
        }

        binding.viewModel = this
        binding.executePendingBindings()
        // The layout follows later changes to label and selected only once it has a lifecycle
        // owner.
        viewHolder.lifecycleOwner { owner: LifecycleOwner? -> binding.lifecycleOwner = owner }
    }

    companion object {
        private const val TAG = "ChoiceDecorateBuildingItemCardViewModel"
    }

}
