package adapter

import android.widget.ImageView
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.norvatro.work.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A grid of images given by URL or OSS key (the monthly card's vehicle registration photos). */
class ImageAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_monthly_card_image, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.loadImageByUrl(context, holder.getView<ImageView>(R.id.ivMonthlyCardImage), item)
    }
}
