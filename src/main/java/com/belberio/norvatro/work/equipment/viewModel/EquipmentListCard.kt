/*
 * Shows one equipment row: binding fills the name, code, location and status text, colours the
 * status, and makes the card the layout's data-binding viewModel; a tap opens the device detail
 * route with the item's id.
 */
package com.belberio.norvatro.work.equipment.viewModel

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.EquipmentListItemBinding
import com.belberio.norvatro.work.equipment.model.EquipmentListItem
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.util.AndroidUtil

class EquipmentListCard(
    model: CardModel<EquipmentListItem>,
    groupViewModel: CardGroupViewModel?,
) : CardItem<CardModel<EquipmentListItem>>(model, groupViewModel) {
    override fun getLayoutId() = LayoutResIds.equipment_list_item

    /**
     * The super handler runs first, so it fires even for taps that the fast-click check then
     * rejects without navigating.
     */
    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        if (AndroidUtil.isFastClick()) {
            return
        }
        ARouter.getInstance().build("/work/go/device_management/detail")
            .withString("id", model.item?.id)
            .navigation()
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val bind = viewHolder.bind() as EquipmentListItemBinding?
        bind ?: return
        val data = model.item
        data ?: return

        viewHolder
            .setText(WorkResourceIds.tv_equipment_name, data.equipmentName)
            .setText(WorkResourceIds.tv_equipment_code, data.equipmentCode)
            .setText(WorkResourceIds.tv_location_name, data.locationName)
            .setText(WorkResourceIds.tv_status_name, data.statusName)
            .setTextColor(WorkResourceIds.tv_status_name, data.statusColor)
        bind.viewModel = this
        // Applies the binding expressions now rather than on the next frame, so a recycled row
        // never briefly shows the previous item's bound values.
        bind.executePendingBindings()
    }

    companion object
}
