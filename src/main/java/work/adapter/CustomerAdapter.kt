/*
 * Paged list of customers showing name, customer-type label and avatar, plus a tag icon when the
 * adapter is built with flag 1. The avatar is reset to the default, then a photo URL, when
 * present, is loaded with the default as its placeholder.
 */
package work.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.image.glide.GlideUtil
import app.res.DrawableRes
import app.status.ConstantMapper
import loadmore.BaseLoadMoreAdapter

/**
 * flag defaults to null, which, like any value other than 1, leaves the tag as the layout defines
 * it.
 */
class CustomerAdapter(val flag: Int? = null) :
    BaseLoadMoreAdapter<CustomerBean>(LayoutResIds.itemCustomer) {
    override fun convert(holder: BaseViewHolder, item: CustomerBean) {
        holder.setText(WorkResourceIds.tvCustomerName, item.custName)
            .setText(WorkResourceIds.tvCustomerType, ConstantMapper.getCustTypeLabel(item.custType))
        // flag 为 1 时显示业主标签
        if (flag == 1) {
            // setGone(false) shows the tag. Since flag is fixed for the adapter's whole life,
            // every row takes the same branch, so a recycled row never needs the tag hidden again.
            holder.setGone(WorkResourceIds.tag, false)
                .setImageResource(WorkResourceIds.tag, DrawableResIds.iconOwner)
        }
        // A null photo shows the default avatar, so a recycled row never keeps another customer's.
        holder.setImageResource(WorkResourceIds.ivUser, DrawableRes.defaultAvatar)
        item.custPhoto?.let {
            val ivUserPic = holder.getView<ImageView>(WorkResourceIds.ivUser)
            // The default image also serves as the placeholder while loading, so the row shows it
            // until the photo arrives.
            GlideUtil.loadImageWithPlaceholder(context, ivUserPic, it, placeholderRes = DrawableRes.defaultAvatar)
        }
    }
}
