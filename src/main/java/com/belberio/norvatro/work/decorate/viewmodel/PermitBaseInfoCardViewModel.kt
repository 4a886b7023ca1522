/*
 * Binds a card showing a permit's base information: house and community text through LiveData, an
 * optional audit section, and a content list fed to a lazily created adapter. bindViewHolder fills
 * these from the card model's item, then attaches this object to the binding and runs pending
 * bindings so the layout shows the values at once. If the item is null, the text, audit state and
 * adapter rows keep their earlier values.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemDecoratePermitBaseInfoCardBinding
import com.belberio.norvatro.work.decorate.adapter.ContentMultiAdapter
import com.belberio.norvatro.work.decorate.bean.PermitBaseInfoCard
import com.belberio.norvatro.work.decorate.bean.PermitInfoItem
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class PermitBaseInfoCardViewModel(
    cardModel: CardModel<PermitBaseInfoCard>, groupViewModel: CardGroupViewModel
) : CardItem<CardModel<PermitBaseInfoCard>>(cardModel, groupViewModel) {

    val titleText: MutableLiveData<String> = MutableLiveData<String>()
    val subtitleText: MutableLiveData<String> = MutableLiveData<String>()
    val adapter: ContentMultiAdapter by lazy { ContentMultiAdapter() }
    val auditInfo: MutableLiveData<PermitInfoItem?> = MutableLiveData<PermitInfoItem?>()

    override fun getLayoutId(): Int = LayoutResIds.item_decorate_permit_base_info_card

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Binding stops only when bind() returns null; a binding of a different type makes this
        // cast throw ClassCastException.
        val binding = viewHolder.bind() as ItemDecoratePermitBaseInfoCardBinding? ?: return
        model.item?.let { cardInfo ->
            titleText.value = cardInfo.houseInfo ?: ""
            subtitleText.value = cardInfo.communityName ?: ""
            // The audit views are shown only when auditResult converts to a non-null item;
            // otherwise the group and the image are both hidden. When statusIcon is null, the
            // image keeps whatever resource it already had.
            cardInfo.auditResult?.toPermitInfoItem()?.let {
                auditInfo.value = it
                val statusIcon = it.statusIcon
                if (statusIcon != null) {
                    binding.auditImage.setImageResource(statusIcon)
                }
                binding.auditGroup.visibility = View.VISIBLE
                binding.auditImage.visibility = View.VISIBLE
            } ?: run {
                binding.auditGroup.visibility = View.GONE
                binding.auditImage.visibility = View.GONE
            }
            // The rows are rebuilt on every bind, so a null contentList clears the rows left by an
            // earlier bind.
            val items = mutableListOf<ContentMultiAdapter.ContentItem2>()
            cardInfo.contentList?.let { itemData ->
                val newItems = itemData.map { ContentMultiAdapter.create(it) }
                items.addAll(newItems)
            }
            this@PermitBaseInfoCardViewModel.adapter.setList(items)
        }
        // The view model is attached after the values are set, and executePendingBindings applies
        // them now instead of on the next frame.
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
