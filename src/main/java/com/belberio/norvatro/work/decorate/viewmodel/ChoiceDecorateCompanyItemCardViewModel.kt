/*
 * Backs one selectable company row in a card list. On bind, the bean's name (null becomes an empty
 * string) and its checked flag go into LiveData for the data-binding layout. A click toggles the
 * LiveData and writes the new state back into the bean, so a recycled row that is bound again
 * keeps it.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemChoiceDecorateCompanyCardBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateCompanyItemBean
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger

class ChoiceDecorateCompanyItemCardViewModel(cardModel: CardModel<ChoiceDecorateCompanyItemBean>, groupViewModel: CardGroupViewModel) : CardItem<CardModel<ChoiceDecorateCompanyItemBean>>(cardModel, groupViewModel) {

    val label = MutableLiveData<String?>()
    /**
     * Starts at false, so the layout shows the row unchecked until the first bind.
     */
    val selected = MutableLiveData(false)
    override fun getLayoutId(): Int {
        return LayoutResIds.item_choice_decorate_company_card
    }

    override fun onItemClick(view: View, position: Int) {
        Logger.d(TAG, "onClick $position")
        val checked = selected.value ?: false
        selected.value = !checked
        model.item?.isChecked = !checked
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = (viewHolder.bind() as ItemChoiceDecorateCompanyCardBinding?) ?: return
        // Logs the bean's checked flag before it is copied, or null when there is no item.
        Logger.d(TAG, "是否选中" + model.item?.isChecked)
        // With no item, label and selected keep whatever the last bind or click left in them.
        model.item?.let { item ->
            label.value = StringUtils.nullToEmpty(item.itemName)
            selected.value = item.isChecked
        }

        binding.viewModel = this
        binding.executePendingBindings()
        // The owner is attached after the immediate flush; from then on, clicks update the views
        // through LiveData.
        viewHolder.lifecycleOwner { owner: LifecycleOwner? -> binding.lifecycleOwner = owner }
    }

    companion object {
        private const val TAG = "ChoiceDecorateCompanyItemCardViewModel"
    }

}
