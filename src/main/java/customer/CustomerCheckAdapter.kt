/*
 * Fills each row of a paged customer pick list from a CheckedItem that wraps a CustomerNewBean.
 * The customer, asset and parking text come from the bean, and the check mark comes from the
 * item's checked flag. The avatar is loaded with Glide from the customer photo.
 */
package customer

import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.bean.customer.adapter.CheckedItem
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.image.glide.GlideUtil
import app.res.LayoutResourceIds
import app.res.ResourceIds
import loadmore.BaseLoadMoreAdapter

class CustomerCheckAdapter :
    BaseLoadMoreAdapter<CheckedItem>(LayoutResourceIds.item_customer_check),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        // The cast throws ClassCastException if item.item holds anything other than a
        // CustomerNewBean.
        val data = item.item as CustomerNewBean
        holder.setText(ResourceIds.tv_customer, data.getCustStrWithPhone())
            .setText(ResourceIds.tv_asset_info, data.getAssetInfoWithCustType())
            .setText(ResourceIds.tv_parking_place, data.getParkingPlace())
            .setGone(ResourceIds.tv_parking_place, data.getParkingPlace().isNullOrEmpty())
            .getView<CheckedTextView>(ResourceIds.ctv_checked).isSelected = item.checked
        // With no photo, no load runs, so the avatar is cleared instead.
        data.customerInfo?.custPhoto?.run {
            GlideUtil.loadImage(context, holder.getView<ImageView>(ResourceIds.iv_avatar), this)
        }
        // This checks the same null case that skipped the load above.
        if (data.customerInfo?.custPhoto == null) {
            holder.getView<ImageView>(ResourceIds.iv_avatar).setImageDrawable(null)
        }
    }
}
