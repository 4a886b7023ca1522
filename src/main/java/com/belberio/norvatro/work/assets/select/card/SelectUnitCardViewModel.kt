/*
 * Represents one selectable unit card: the selected flag starts from the unit's preSelected value,
 * and each click flips it. The same LiveData is also returned as loadingState. bindViewHolder
 * attaches this object and a lifecycle owner to the card's data binding, so the layout can observe
 * the flag.
 */
package com.belberio.norvatro.work.assets.select.card

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.assets.select.model.UnitModel
import com.belberio.norvatro.work.databinding.CardSelectUnitViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.state.LoadingStateHolder

/**
 * 单元关联卡片 ViewModel
 */
class SelectUnitCardViewModel(cardModel: CardModel<UnitModel>, model: CardGroupViewModel?) :
    CardItem<CardModel<UnitModel>>(cardModel, model), LoadingStateHolder {

    val selected = MutableLiveData(cardModel.item?.preSelected ?: false)

    override val loadingState: MutableLiveData<Boolean>
        get() = selected

    override fun getLayoutId(): Int = LayoutResIds.card_select_unit_view_model

    /**
     * Falls back to an empty string when the item or its unitId is null.
     */
    override val keyValue: Pair<String, Any>
        get() = "unitIds" to (model.item?.unitId ?: "")

    /**
     * A null flag is treated as unselected, so the next click sets it to true.
     */
    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // 点击切换选中状态
        selected.value = selected.value?.let { !it } ?: true
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns without binding anything when bind yields null.
        val binding = viewHolder.bind<CardSelectUnitViewModelBinding>() ?: return
        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
