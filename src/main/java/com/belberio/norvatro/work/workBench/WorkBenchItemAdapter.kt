package com.belberio.norvatro.work.workBench

import android.widget.ImageView
import app.util.ResourceUtil
import com.blankj.utilcode.util.e0_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.lib.image.glide.GlideUtil
import workbench.WorkBenchItem

class WorkBenchItemAdapter(
    data: List<WorkBenchItem>
) : BaseQuickAdapter<WorkBenchItem, BaseViewHolder>(LayoutResIds.item_work_bench, data) {
    /**
     * Icon precedence: a local resource id wins, otherwise iconUrl is either loaded remotely or
     * resolved as a drawable name.
     */
    override fun convert(holder: BaseViewHolder, item: WorkBenchItem) {
        val icon = holder.getView<ImageView>(com.belberio.norvatro.work.WorkResourceIds.iv_icon)
        if (item.iconResId != null) {
            holder.setImageResource(com.belberio.norvatro.work.WorkResourceIds.iv_icon, item.iconResId)
        } else {
            // When e0_2.b rejects iconUrl, the string is looked up as a drawable resource name
            // instead of being fetched through Glide.
            if (e0_2.b(item.iconUrl)) {
                GlideUtil.loadImageWithCache(context, icon, item.iconUrl)
            } else {
                holder.setImageResource(
                    com.belberio.norvatro.work.WorkResourceIds.iv_icon,
                    ResourceUtil.getDrawableId(context, item.iconUrl)
                )
            }
        }

        // A title resource id takes priority over the plain title string.
        if (item.titleResId != null) {
            holder.setText(com.belberio.norvatro.work.WorkResourceIds.tv_title, item.titleResId)
        } else {
            holder.setText(com.belberio.norvatro.work.WorkResourceIds.tv_title, item.title)
        }

        // The badge text is only written when visible, so a hidden badge keeps whatever text the
        // recycled holder last had.
        holder.setVisible(com.belberio.norvatro.work.WorkResourceIds.tv_badge, item.badgeVisible)
        if (item.badgeVisible) {
            holder.setText(com.belberio.norvatro.work.WorkResourceIds.tv_badge, item.badgeText)
        }
    }
}
