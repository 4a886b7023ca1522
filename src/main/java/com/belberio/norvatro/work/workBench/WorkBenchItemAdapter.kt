/*
 * Binds each work-menu item to an item_work_bench row showing an icon, a title and an optional
 * badge. The constructor copies the given list into a mutable list for BaseQuickAdapter. convert
 * fills each row, preferring resource IDs over strings.
 */
package com.belberio.norvatro.work.workBench

import android.widget.ImageView
import app.util.ResourceUtil
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.lib.image.glide.GlideUtil
import app.workmenu.WorkMenuItem as WorkBenchItem

class WorkBenchItemAdapter(
    data: List<WorkBenchItem>
) : BaseQuickAdapter<WorkBenchItem, BaseViewHolder>(LayoutResIds.item_work_bench, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: WorkBenchItem) {
        val icon = holder.getView<ImageView>(com.belberio.norvatro.work.WorkResourceIds.iv_icon)
        // An explicit iconRes wins, and iconUrl is only read when iconRes is null.
        if (item.iconRes != null) {
            holder.setImageResource(com.belberio.norvatro.work.WorkResourceIds.iv_icon, item.iconRes)
        } else {
            // When RegexUtils.isURL rejects iconUrl, the string is looked up as a drawable resource name
            // instead of being fetched through Glide.
            if (RegexUtils.isURL(item.iconUrl)) {
                GlideUtil.loadImageWithCache(context, icon, item.iconUrl)
            } else {
                holder.setImageResource(
                    com.belberio.norvatro.work.WorkResourceIds.iv_icon,
                    ResourceUtil.getDrawableId(context, item.iconUrl)
                )
            }
        }

        // titleRes takes precedence over the plain title string.
        if (item.titleRes != null) {
            holder.setText(com.belberio.norvatro.work.WorkResourceIds.tv_title, item.titleRes)
        } else {
            holder.setText(com.belberio.norvatro.work.WorkResourceIds.tv_title, item.title)
        }

        // Visibility is set on every bind, so a recycled row that showed a badge hides it again
        // when hasNewMessage is false. The badge text is only rewritten when the badge is shown.
        holder.setVisible(com.belberio.norvatro.work.WorkResourceIds.tv_badge, item.hasNewMessage)
        if (item.hasNewMessage) {
            holder.setText(com.belberio.norvatro.work.WorkResourceIds.tv_badge, item.newMessageOrEmpty)
        }
    }
}
