/*
 * Lists visitor owners as load-more rows. Each row shows the owner's name and a customer-type
 * label from ConstantMapper. A check image shows only when the item is selected, and the avatar
 * loads through GlideUtil only when custPhoto is not null.
 */
package com.belberio.norvatro.work.visitor

import loadmore.BaseLoadMoreAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.visitor.bean.VisitorOwnerItemModel
import com.belberio.lib.image.glide.GlideUtil
import app.status.ConstantMapper

class VisitorOwnerAdapter : BaseLoadMoreAdapter<VisitorOwnerItemModel>(R.layout.item_visitor_owner) {
    override fun convert(holder: BaseViewHolder, item: VisitorOwnerItemModel) {
        holder
            .setText(R.id.tv_name, item.custName)
            .setText(R.id.tv_type, ConstantMapper.getCustTypeLabel(item.custType))
            .setVisible(R.id.iv_img, item.isSelected)
        // Cleared first, so with no photo a recycled row never keeps another owner's avatar.
        holder.setImageDrawable(R.id.avatar, null)
        item.custPhoto?.let {
            GlideUtil.loadImage(context, holder.getView(R.id.avatar), it)
        }
    }
}
