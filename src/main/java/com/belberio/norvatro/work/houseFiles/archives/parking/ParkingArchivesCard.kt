/*
 * Card for one parking-space archive row: it binds its model's item to a data-binding layout and,
 * on click, opens the parking place detail route with the current community id and the item's
 * parking place id.
 */
package com.belberio.norvatro.work.houseFiles.archives.parking

import android.view.View
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.CardParkingArchivesViewModelBinding
import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import router.Router

/**
 * 车位档案
 */
class ParkingArchivesCard(
    cardModel: CardModel<ParkingArchivesModel>,
    groupViewModel: CardGroupViewModel?
) : CardItem<CardModel<ParkingArchivesModel>>(cardModel, groupViewModel) {

    override fun getLayoutId() = LayoutResIds.card_parking_archives_view_model

    override fun onItemClick(view: View, position: Int) {
        // The base card's click handling runs before the navigation below.
        super.onItemClick(view, position)

        val communityService = Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService
        // Null when the service has no current community, in which case the route receives a null
        // communityId.
        val communityId: String? = communityService.getCommunity()?.communityId
        
        Router.getInstance().build("/work/parkingPlace/go/detail")
            .withString("communityId", communityId)
            .withString("parkingPlaceId", model.item?.parkingPlaceId)
            .navigation()

        val parkingPlaceId = model.item?.parkingPlaceId ?: ""
        // 构造点击参数，结果未使用
        mapOf("parkingPlaceId" to parkingPlaceId)
    }



    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Returns without binding when the holder has no binding of this type;
        // executePendingBindings applies the new item immediately rather than on the next frame.
        val binding = viewHolder.bind<CardParkingArchivesViewModelBinding>() ?: return
        binding.viewModel = model.item
        binding.executePendingBindings()
    }
}
