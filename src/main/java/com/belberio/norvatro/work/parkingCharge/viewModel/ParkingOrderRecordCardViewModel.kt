/*
 * Binds one parking order record into a list card and opens that order's detail screen on tap.
 * bindViewHolder puts the record on the data binding, maps its status and timeout flag to a label
 * and two text colors, then flushes the binding.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import android.view.View
import androidx.core.content.ContextCompat
import app.res.ColorRes
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ItemOrderRecordListBinding
import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import router.Router

class ParkingOrderRecordCardViewModel(
    cardModel: CardModel<ParkingOrderRecordListResponse>,
    model: CardGroupViewModel
) : CardItem<CardModel<ParkingOrderRecordListResponse>>(cardModel, model) {
    override fun getLayoutId(): Int =
        LayoutResIds.item_order_record_list

    /**
     * Routes with the record id as billId. When the item is null, a null id is passed.
     */
    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        Router.getInstance().build("/work/go/parking/charge/detail")
            .withString("billId", model.item?.id).navigation()
        // 跳转到详情页面
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // A missing binding, or one of another type, ends the bind with nothing set.
        val binding = (viewHolder.bind() as ItemOrderRecordListBinding?)
            ?: return
        val item = model.item
        binding.item = item
        val itemView = viewHolder.itemView

        // Statuses 0, 1 and 2 each have their own label. Any other value, or a null item, shows an
        // empty label.
        val statusText = when (item?.status) {
            0 -> itemView.context.getString(StringIds.order_status_0)
            1 -> itemView.context.getString(StringIds.order_status_1)
            2 -> itemView.context.getString(StringIds.order_status_2)
            else -> ""
        }

        // Status 2 has a label but no color of its own, so it shares color_status_other with every
        // unlisted status.
        val statusColor = when (item?.status) {
            0 -> ColorRes.color_status_0
            1 -> ColorRes.color_status_1
            else -> ColorRes.color_status_other
        }

        val textColor = ContextCompat.getColor(itemView.context, statusColor)

        // Only timeOutStatus 1 turns the time text to the timeout color. Null and all other values
        // keep the normal color.
        val timeColor = when (item?.timeOutStatus) {
            1 -> ColorRes.color_time_out
            else -> ColorRes.color_time_normal
        }
        val timeOutColor = ContextCompat.getColor(itemView.context, timeColor)

        viewHolder.setText(WorkResourceIds.status, statusText)
            .setTextColor(WorkResourceIds.status, textColor)
            .setTextColor(WorkResourceIds.tv_time, timeOutColor)

        // Applies binding.item to the views now rather than at the next frame, so a recycled card
        // does not briefly show the previous record.
        binding.executePendingBindings()
    }
}
