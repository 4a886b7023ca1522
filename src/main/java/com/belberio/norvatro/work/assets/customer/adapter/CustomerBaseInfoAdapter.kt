/*
 * Shows a customer's basic information as label and content rows, where each row is either text or
 * an image and may carry a call action. The init block registers the avatar and call views for
 * clicks and handles those clicks inside the adapter. Tapping the image previews that one photo,
 * and tapping call opens the dialer with the row's phone. convert decides on each bind which of
 * the content text, the image and the call button are visible, and it loads the image only for
 * image rows.
 */
package com.belberio.norvatro.work.assets.customer.adapter

import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.ContentItem
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.image.glide.GlideUtil
import app.res.DrawableRes

class CustomerBaseInfoAdapter :
    BaseQuickAdapter<ContentItem, BaseViewHolder>(LayoutResIds.itemCustomerBaseInfo) {

    init {
        addChildClickViewIds(
            WorkResourceIds.ivAvatar,
            WorkResourceIds.tvCall
        )

        setOnItemChildClickListener { _, view, position ->
            val item = getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                WorkResourceIds.ivAvatar -> {
                    item.content?.let { photoUrl ->
                        MediaUtils.toLocalMedia(photoUrl)?.let {
                            PictureSelectorHelper().previewSelectedMedia(view.context, listOf(it))
                        }
                    }
                }
                WorkResourceIds.tvCall -> {
                    val activity = view.context as? BaseActivity
                    // The dial intent is wrapped in a lambda so that both branches below share it.
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    val call = {
                        view.context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${item.phone}")
                        })
                    }

                    // Only a BaseActivity host goes through CheckPermission.checkActionDial, which
                    // is handed the lambda to run. Any other context dials directly.
                    if (activity != null) {
                        CheckPermission.checkActionDial(activity) {
                            call()
                        }
                    } else {
                        call()
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        holder.setText(WorkResourceIds.tvLabel, item.title)
            .setText(WorkResourceIds.tvContent, item.content)

        // Text and image exclude each other. An image row hides the text and shows the avatar, and
        // a text row does the reverse, so a recycled view never shows both.
        holder.setGone(WorkResourceIds.tvContent, item.isImage())
            .setGone(WorkResourceIds.tvCall, item.hasPhone().not())
            .setGone(WorkResourceIds.ivAvatar, item.isImage().not())

        if (item.isImage()) {
            item.content?.let { photoUrl ->
                GlideUtil.loadImageWithPlaceholder(
                    context,
                    holder.getView(WorkResourceIds.ivAvatar),
                    photoUrl,
                    placeholderRes = DrawableRes.default_img
                )
            }
        }
    }
}
