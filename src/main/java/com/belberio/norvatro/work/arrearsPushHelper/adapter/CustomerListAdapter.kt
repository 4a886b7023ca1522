/*
 * Binds a customer row with name, phone, type, check state and avatar in a load-more list.
 */
package com.belberio.norvatro.work.arrearsPushHelper.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.lib.image.glide.GlideUtil
import loadmore.BaseLoadMoreAdapter

class CustomerListAdapter : BaseLoadMoreAdapter<CustomerListModel> (
    layoutResId = LayoutResIds.customerItem,
) {
    override fun convert(holder: BaseViewHolder, item: CustomerListModel) {
        // The phone and type fields are set even when null, then hidden with setVisible, which
        // keeps their space in the layout.
        holder.setText(WorkResourceIds.nameText, item.custName)
            .setText(WorkResourceIds.phoneText, "(${item.contactInformation})")
            .setVisible(
                WorkResourceIds.phoneText,
                item.contactInformation != null && item.contactInformation.isNotEmpty()
            )
            .setText(WorkResourceIds.typeText, item.custTypeDesc)
            .setVisible(
                WorkResourceIds.typeText,
                item.custTypeDesc != null && item.custTypeDesc.isNotEmpty()
            )

        val checkbox = holder.getView<CheckBox>(WorkResourceIds.checkBox)
        // The checkbox only mirrors item.checked here; nothing in this adapter writes a tap back
        // to the model.
        checkbox.isChecked = item.checked

        // The avatar is cleared on every bind and loaded only when custPhoto is non-null.
        holder.setImageDrawable(WorkResourceIds.avatarImage, null)
        // Clearing first means a recycled row never shows the previous customer's photo while this
        // one loads or when it has none.
        item.custPhoto?.let {
            val ivAvatar = holder.getView<ImageView>(WorkResourceIds.avatarImage)
            GlideUtil.loadImage(context, ivAvatar, it)
        }
    }
}
