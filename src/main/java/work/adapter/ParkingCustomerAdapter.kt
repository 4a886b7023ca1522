/*
 * Paged list of ParkingCustomerResponse rows on the customer item layout, showing name,
 * customer-type label and an avatar. The avatar comes from avatarUrl, with the default image as
 * its placeholder.
 */
package work.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomerResponse
import com.belberio.lib.image.glide.GlideUtil
import app.res.DrawableRes
import app.status.ConstantMapper
import loadmore.BaseLoadMoreAdapter

class ParkingCustomerAdapter :
    BaseLoadMoreAdapter<ParkingCustomerResponse>(LayoutResIds.itemCustomer) {
    override fun convert(holder: BaseViewHolder, item: ParkingCustomerResponse) {
        // The type label comes from the same mapper as the other customer lists, so a given code
        // shows the same label in each.
        holder.setText(WorkResourceIds.tvCustomerName, item.custName)
            .setText(WorkResourceIds.tvCustomerType, ConstantMapper.getCustTypeLabel(item.custType))
        // A null avatar URL shows the default avatar in a recycled row.
        holder.setImageResource(WorkResourceIds.ivUser, DrawableRes.defaultAvatar)
        item.avatarUrl?.let {
            val ivUserPic = holder.getView<ImageView>(WorkResourceIds.ivUser)
            // The placeholder is the same default image set above, so nothing else shows while
            // loading.
            GlideUtil.loadImageWithPlaceholder(context, ivUserPic, it, placeholderRes = DrawableRes.defaultAvatar)
        }
    }
}
