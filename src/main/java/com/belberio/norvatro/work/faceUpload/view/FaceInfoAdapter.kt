/*
 * Binds each CustomerFaceInfo row of a paged list: name with mobile, address with identity, a
 * check mark from the item's checked flag, and the face picture loaded through Glide.
 */
package com.belberio.norvatro.work.faceUpload.view

import android.widget.CheckedTextView
import android.widget.ImageView
import loadmore.BaseLoadMoreAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo
import com.belberio.lib.image.glide.GlideUtil

/**
 * Rows inflate LayoutResIds.item_face_info, and paging comes from BaseLoadMoreAdapter together
 * with LoadMoreModule.
 */
class FaceInfoAdapter : BaseLoadMoreAdapter<CustomerFaceInfo>(LayoutResIds.item_face_info), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CustomerFaceInfo) {
        // Null fields print as the text "null" in these templates, so a member with no mobile
        // shows as "Name(null)".
        holder.setText(WorkResourceIds.name_and_mobile, "${item.personName}(${item.mobile})")
            .setText(WorkResourceIds.address_and_identity, "${item.houseAddress} ${item.customerIdentity}")
            .getView<CheckedTextView>(WorkResourceIds.check)
            .isSelected = item.checked
        // With no URL the view is cleared, so a recycled view does not keep a previous row's image.
        item.facePicUrl?.let {
            GlideUtil.loadImage(context, holder.getView<ImageView>(WorkResourceIds.iv_image), it)
        }
        if (item.facePicUrl == null) holder.getView<ImageView>(WorkResourceIds.iv_image).setImageDrawable(null)
    }
}
