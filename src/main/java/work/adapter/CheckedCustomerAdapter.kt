/*
 * Paged list of selectable customers, where each CheckedItem wraps a customer together with a
 * checked flag. A row shows the name, the customer-type label and the selection state, and the
 * avatar is reset to the default before any photo is loaded. The selection state comes only from
 * the item, so whoever toggles checked must refresh the row to show it.
 */
package work.adapter

import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import app.res.DrawableRes
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.image.glide.GlideUtil
import app.status.ConstantMapper
import com.chad.library.adapter.base.module.LoadMoreModule

class CheckedCustomerAdapter :
    BaseQuickAdapter<CheckedItem, BaseViewHolder>(LayoutResIds.itemCheckedCustomer), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        // Each item must carry a CustomerBean, or this cast throws ClassCastException.
        val customer = item.item as CustomerBean
        holder.setText(WorkResourceIds.tvCustomerName, customer.custName)
            .setText(WorkResourceIds.tvCustomerType, ConstantMapper.getCustTypeLabel(customer.custType))
            .getView<CheckedTextView>(WorkResourceIds.callback).let {
                // The flag sets the view's selected state, not its checked state, so the layout's
                // look must follow selection.
                it.isSelected = item.checked
            }
        // The layout's default avatar again for a null photo, so a recycled row never keeps another's.
        holder.setImageResource(WorkResourceIds.ivUser, DrawableRes.defaultAvatar)
        // A photo is loaded only when present; the default set above stays otherwise.
        customer.custPhoto?.let {
            val ivUserPic = holder.getView<ImageView>(WorkResourceIds.ivUser)
            GlideUtil.loadImage(context, ivUserPic, it)
        }
    }
}
