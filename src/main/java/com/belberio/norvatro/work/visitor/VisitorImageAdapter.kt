/*
 * Shows a list of image URL strings, loading each one into its row's visitor_image view through
 * GlideUtil.loadImageWithPlaceholder with the adapter's context.
 */
package com.belberio.norvatro.work.visitor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.lib.image.glide.GlideUtil

class VisitorImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_visitor_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.loadImageWithPlaceholder(
            context = context,
            imageView = holder.getView(R.id.visitor_image),
            url = item
        )
    }
}
