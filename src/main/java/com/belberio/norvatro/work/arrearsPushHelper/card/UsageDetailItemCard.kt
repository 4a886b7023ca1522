/*
 * Binds one usage detail item to its card layout.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetailItem
import com.belberio.norvatro.work.databinding.CardUsageItemLayoutBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class UsageDetailItemCard(cardModel: CardModel<UsageDetailItem>, groupViewModel: CardGroupViewModel) :
    CardItem<CardModel<UsageDetailItem>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResIds.cardUsageItemLayout

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        (viewHolder.bind() as CardUsageItemLayoutBinding?)?.apply {
            // The binding's model variable takes the item, not the CardModel, and
            // executePendingBindings applies it at once so a recycled row shows no stale data.
            model = this@UsageDetailItemCard.model.item
            executePendingBindings()
        }
    }
}
