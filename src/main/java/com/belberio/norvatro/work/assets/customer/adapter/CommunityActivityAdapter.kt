/*
 * Renders community activity rows with a title, a place, a start time, the average score on a
 * rating bar, and a cover image. The place falls back to a fixed text when the address is null,
 * and the cover is loaded with centre crop and 8dp rounded corners. Only the row at the last
 * position hides its bottom divider, and every other row shows it. Rows are recycled, so the
 * divider's visibility is set again on each bind.
 */
package com.belberio.norvatro.work.assets.customer.adapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.CustomerCommunityItem
import com.belberio.lib.image.glide.GlideUtil
import loadmore.BaseLoadMoreAdapter
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import app.res.DrawableRes

class CommunityActivityAdapter :
    BaseLoadMoreAdapter<CustomerCommunityItem>(LayoutResIds.itemCommunityActivity) {
    override fun convert(holder: BaseViewHolder, item: CustomerCommunityItem) {
        holder.setText(WorkResourceIds.tvActivityTitle, item.title)
            .setText(
                WorkResourceIds.tvActivityPlace,
                "地点: ${item.address ?: "暂无地址"}"
            )
            .setText(WorkResourceIds.tvActivityTime, "时间: ${item.activityStartTime}")

        (holder.getView(WorkResourceIds.ratingBar) as MaterialRatingBar).rating =
            item.activityAverageScore.toFloat()


        GlideUtil.dispatchLoad(
            context = context,
            view = holder.getView(WorkResourceIds.ivActivityCover),
            urlOrOssKey = item.propagandaPic.toString(),
            applyOptions = RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(8f))
            ).placeholder(DrawableRes.default_cover)
        )

        // Hide the divider below the last item
        val bindingAdapter = holder.bindingAdapter
        if (bindingAdapter != null) {
            val itemCount = bindingAdapter.itemCount
            // The position is compared with the bound adapter's count. With 5 rows, only position
            // 4 hides the divider. When the holder has no binding adapter, the check is skipped
            // and the divider stays visible.
            if (holder.bindingAdapterPosition == itemCount - 1) {
                holder.setGone(WorkResourceIds.vBottomLine, true)
                // Returns early so that the setGone(false) below does not undo the hiding.
                return
            }
        }
        holder.setGone(WorkResourceIds.vBottomLine, false)
    }
}
