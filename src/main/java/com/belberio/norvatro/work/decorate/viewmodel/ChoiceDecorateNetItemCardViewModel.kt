/*
 * Card item for one grid entry in the decoration selection list, exposing its name, subtitle and
 * checked state as LiveData for data binding. bindViewHolder copies the bean's fields into the
 * LiveData and attaches the binding. onItemClick flips the checked state both in the LiveData and
 * on the bean, so the choice survives the card being rebound.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import com.belberio.lib.page.card.CardItem
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemChoiceDecorateNetCardBinding
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateServerNetsBean
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger

/**
 * 装修 - 网格选择 Item
 */
class ChoiceDecorateNetItemCardViewModel(
    cardModel: CardModel<ChoiceDecorateServerNetsBean>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<ChoiceDecorateServerNetsBean>>(cardModel, groupViewModel) {

    val name: MutableLiveData<String> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()

    // 是否选中
    val checked = MutableLiveData(false)

    override fun getLayoutId(): Int = R.layout.item_choice_decorate_net_card

    override fun onItemClick(view: View, position: Int) {
        Logger.debug(TAG, "onClick $position")

        // A checked value that was never set counts as unchecked, so the first click checks the
        // card.
        val isChecked = checked.value ?: false
        this.checked.value = !isChecked
        // When the model has no bean, only the LiveData is toggled, and the next bind does not
        // restore the choice.
        model.item?.run {
            this.isChecked = !isChecked
        }

        // Logs the state from before the toggle.
        Logger.debug("Nets", "nowCheck $isChecked")
    }


    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Without a matching binding, the card is left unbound and its LiveData is not filled.
        val binding = viewHolder.bind<ItemChoiceDecorateNetCardBinding>() ?: return
        model.item?.run {
            name.value = meshName
            // A missing unit description shows as an empty string.
            subtitle.value = unitNameListDesc.orEmpty()
            checked.value = isChecked
            Logger.debug("Nets", "binding ${isChecked}")
        }
        binding.viewModel = this
        binding.executePendingBindings()
        // Giving the binding a lifecycle owner lets it observe the LiveData fields, so later
        // changes such as a click reach the view.
        viewHolder.lifecycleOwner { binding.lifecycleOwner = it }
    }

    companion object {
        private const val TAG = "ChoiceDecorateBuildingItemCardViewModel"
    }
}
