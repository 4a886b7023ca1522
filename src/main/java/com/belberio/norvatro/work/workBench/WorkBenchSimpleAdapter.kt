/*
 * Binds work-menu items to an item_work_bench_simple row showing an icon, a title, the tag as
 * subtitle and the name as description. Icon and title use the same precedence as the badge-style
 * adapter: a resource ID first, otherwise a URL loaded through Glide or a drawable name. No badge
 * is bound here.
 */
package com.belberio.norvatro.work.workBench

import android.widget.ImageView
import app.util.ResourceUtil
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.lib.image.glide.GlideUtil
import app.workmenu.WorkMenuItem as WorkBenchItem

class WorkBenchSimpleAdapter(
    data: List<WorkBenchItem>
) : BaseQuickAdapter<WorkBenchItem, BaseViewHolder>(LayoutResIds.item_work_bench_simple, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: WorkBenchItem) {
        val icon = holder.getView<ImageView>(WorkResourceIds.iv_icon)
        // iconRes, when present, skips the URL and drawable-name handling entirely.
        if (item.iconRes != null) {
            holder.setImageResource(WorkResourceIds.iv_icon, item.iconRes)
        } else {
            // Strings rejected by RegexUtils.isURL are treated as drawable resource names rather than remote
            // images.
            if (RegexUtils.isURL(item.iconUrl)) {
                GlideUtil.loadImageWithCache(context, icon, item.iconUrl)
            } else {
                holder.setImageResource(
                    WorkResourceIds.iv_icon,
                    ResourceUtil.getDrawableId(context, item.iconUrl)
                )
            }
        }

        if (item.titleRes != null) {
            holder.setText(WorkResourceIds.tv_title, item.titleRes)
        } else {
            holder.setText(WorkResourceIds.tv_title, item.title)
        }

        // Subtitle and description are set on every bind, so a recycled row never keeps the
        // previous item's tag or name.
        holder.setText(WorkResourceIds.tv_subtitle, item.tag)
            .setText(WorkResourceIds.tv_desc, item.name)
    }
}
