/*
 * Shows a list of ContentItem rows, each with a title and either text content or an image
 * thumbnail, plus a call button when the item has a phone. A tap on the call button opens the
 * dialer, first passing a dial permission check when the view's context is a BaseActivity. A tap
 * on the thumbnail previews the item's content path as media. convert sets what each row shows,
 * and the click listener in init handles only the child ids registered there.
 */
package com.belberio.norvatro.work.visitor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.ContentItem
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.image.glide.GlideUtil
import app.res.DrawableRes

class VisitorInfoAdapter : BaseQuickAdapter<ContentItem, BaseViewHolder>(
    R.layout.item_visitor_info
) {

    init {
        // Child taps reach the listener below only for ids registered here, so any new tappable
        // view must be added to this list.
        addChildClickViewIds(R.id.iv_icon, R.id.iv_call)

        setOnItemChildClickListener { _, view, pos ->
            val item = this@VisitorInfoAdapter.getItemOrNull(pos)
            if (item != null) {
                if (view.id == R.id.iv_call) {
                    val activity = view.context as? BaseActivity
                    if (activity != null) {
                        CheckPermission.checkActionDial(activity) {
                            dial(view, item)
                        }
                    } else {
                        // No activity to request the permission from: dial directly
                        dial(view, item)
                    }
                } else if (view.id == R.id.iv_icon) {
                    val path = item.content
                    if (path != null) {
                        // When the path cannot be turned into a media entry, the tap does nothing.
                        val picture = MediaUtils.toLocalMedia(path)
                        if (picture != null) {
                            PictureSelectorHelper()
                                .previewSelectedMedia(view.context, listOf(picture))
                        }
                    }
                }
            }
        }
    }

    private fun dial(view: View, item: ContentItem) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.data = Uri.parse("tel:" + item.phone)
        view.context.startActivity(intent)
    }

    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
        // Rows are recycled, so each visibility is set both ways on every bind rather than only
        // hidden.
        holder.setGone(R.id.tv_content, item.isImage())
            .setGone(R.id.iv_call, item.hasPhone().not())
            .setGone(R.id.iv_icon, item.isImage().not())

        if (item.isImage()) {
            item.content?.let { content ->
                GlideUtil.loadImageWithPlaceholder(
                    context = context,
                    imageView = holder.getView<ImageView>(R.id.iv_icon),
                    url = content,
                    placeholderRes = DrawableRes.placeholder
                )
            }
        }
    }
}
