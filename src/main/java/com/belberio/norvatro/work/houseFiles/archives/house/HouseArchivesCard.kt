/*
 * Shows one house archives record in a list row through data binding, and on tap opens the house
 * detail route with that record's house and community ids, then logs a tracking event. A tap runs
 * the base click handling first, then navigation, then reporting. Binding hands the card's item to
 * the layout binding.
 */
package com.belberio.norvatro.work.houseFiles.archives.house

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ItemHouseFilesListBinding
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.report.ReportManager

class HouseArchivesCard(cardModel: CardModel<HouseArchivesItem>, model: CardGroupViewModel) :
    CardItem<CardModel<HouseArchivesItem>>(cardModel, model) {
    override fun getLayoutId(): Int = R.layout.item_house_files_list

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        ARouter.getInstance().build("/work/house/go/detail")
            .withString("houseId",model.item?.houseId)
            .withString("communityId",model.item?.communityId)
            .navigation()
        ReportManager.trackEvent(
            view.context,
            "x09001002",
            mapOf(
                "from_" to "0" ,
                "houseId" to (model.item?.houseId?:""),
                "communityId" to (model.item?.communityId?:"") ,
            )
        )
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // If bind returns null, nothing is bound.
        viewHolder.bind<ItemHouseFilesListBinding>()?.let {
            it.viewModel = model.item
            // Applies the new item at once, so a recycled row does not briefly show the previous
            // record.
            it.executePendingBindings()
        }
    }
}
