/*
 * Binds each CheckedItem of a load-more list to a customer row that shows the name, subtitle,
 * parking lot, check state and avatar.
 */
package com.belberio.norvatro.task.work_order.create

import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.image.glide.GlideUtil
import loadmore.BaseLoadMoreAdapter

/**
 * 可选的住户列表
 */
internal class CheckedCustomerAdapter : BaseLoadMoreAdapter<CheckedItem>(LayoutIds.item_checked_customer) {

    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        // item.item is cast to WorkOrderCustomerBean without a check, so an item holding any other
        // type throws ClassCastException when the row binds.
        item.item.let { bean ->
            val customer = bean as WorkOrderCustomerBean
            // The calls are chained on the holder. The parking-lot text is hidden with setGone
            // when the asset or its name is null or empty. The check view's selected state, not
            // its checked state, mirrors item.checked.
            holder.setText(ViewIds.tv_name, customer.name)
                .setText(ViewIds.tv_sub_title, customer.subTitle)
                .setText(ViewIds.tv_parking_lot, customer.asset?.parkingLotName).setGone(
                    ViewIds.tv_parking_lot,
                    customer.asset?.parkingLotName.isNullOrEmpty()
                ).getView<CheckedTextView>(ViewIds.ctv_check).isSelected = item.checked
            // The avatar is cleared first and only loaded when a photo exists, so a recycled
            // holder does not keep the previous customer's image.
            holder.getView<ImageView>(ViewIds.iv_avatar).setImageDrawable(null)
            customer.customerInfo?.custPhoto?.let { custPhoto ->
                GlideUtil.loadImage(
                    context,
                    holder.getView<ImageView>(ViewIds.iv_avatar),
                    custPhoto
                )
            }
        }
    }
}
