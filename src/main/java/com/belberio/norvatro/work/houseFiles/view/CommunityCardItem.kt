/*
 * Shows one community's name in a page card: the layout id picks the card view, and binding fills
 * its name label from the card model's item.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.CommunityCardBinding
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class CommunityCardItem(cardModel: CardModel<Community>, groupViewModel: CardGroupViewModel) :
    CardItem<CardModel<Community>>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = LayoutResIds.item_community_card

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Binds the recycled item view on each call instead of keeping a binding, and sets only
        // the name text.
        CommunityCardBinding.bind(viewHolder.itemView).communityName.text = model.item?.communityName.toString()
    }
}
