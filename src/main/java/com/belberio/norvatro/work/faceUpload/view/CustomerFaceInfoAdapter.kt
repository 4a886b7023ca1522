/*
 * Binds customer face records to rows of a load-more list. Each row shows the name with the mobile
 * number, the identity value, a face status badge and the face photo.
 */
package com.belberio.norvatro.work.faceUpload.view

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo
import com.belberio.lib.image.glide.GlideUtil
import loadmore.BaseLoadMoreAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.res.ColorRes
import app.res.DrawableRes

class CustomerFaceInfoAdapter :
   BaseLoadMoreAdapter<CustomerFaceInfo>(LayoutResIds.itemCustomerFace), LoadMoreModule {

  /**
   * Runs for each bound row. The status text, background and text colour all branch on
   * hasFacePicUrl, so the three always agree. For example, personName Ann and mobile 555 show as
   * Ann(555).
   */
  override fun convert(holder: BaseViewHolder, item: CustomerFaceInfo) {
    holder
       .setText(
          WorkResourceIds.tvName,
          item.personName + "(${item.mobile})"
       )
       .setText(
          WorkResourceIds.tvIdentity,
          item.customerIdentity.toString()
       )
       .setText(
          WorkResourceIds.tvFaceStatus,
          when (item.hasFacePicUrl()) {
            true -> StringIds.faceUploaded
            else -> StringIds.faceNotUploaded
          }
       )
       ?.setBackgroundResource(
          WorkResourceIds.tvFaceStatus,
          when (item.hasFacePicUrl()) {
            true -> DrawableRes.bgFaceUploaded
            else -> DrawableRes.bgFaceNotUploaded
          }
       )
       ?.setTextColorRes(
          WorkResourceIds.tvFaceStatus,
          when (item.hasFacePicUrl()) {
            true -> ColorRes.textFaceUploaded
            else -> ColorRes.textFaceNotUploaded
          }
       )

    // Rows are reused, so a row with no face URL must clear the image left by the previous item,
    // or it would show someone else's photo.
    if (item.facePicUrl == null) {
      holder.getView<ImageView>(WorkResourceIds.ivFace).setImageDrawable(null)
    }
    item.facePicUrl?.let {
      GlideUtil
         .loadImage(
            context,
            holder.getView<ImageView>(WorkResourceIds.ivFace),
            it
         )
    }
  }
}
