/*
 * Binds each ParkingSpaceCustomListBean row in a paged load-more list: it fills the phone text
 * from showText, sets a fixed card-ID label, and loads the avatar through GlideUtil.
 */
package parking.adapter

import android.widget.ImageView
import app.paging2.PagedLoadMoreAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceCustomListBean
import com.belberio.lib.image.glide.GlideUtil

class ParkingSpaceCustomAdapter : PagedLoadMoreAdapter<ParkingSpaceCustomListBean>(LayoutResIds.itemParkingSpaceCustom) {
    override fun convert(holder: BaseViewHolder, item: ParkingSpaceCustomListBean) {
        // tvCardID receives the string resource itself, so every row shows the same label rather
        // than item data.
        holder
            .setText(
                WorkResourceIds.tvPhone,
                item.showText
            )
            .setText(
                WorkResourceIds.tvCardID,
                StringIds.cardIdLabel
            )
        // The avatar loads only when it is non-null. A null avatar clears the ImageView.
        item.avatar?.let {
            GlideUtil.instance
                .loadImage(
                    context,
                    holder.getView<ImageView>(WorkResourceIds.customAvatar),
                    it
                )
        }
        // Row views are recycled, so without this clear a row with no avatar would keep the image
        // drawn for an earlier item.
        if (item.avatar == null) holder.getView<ImageView>(WorkResourceIds.customAvatar).setImageDrawable(null)
    }
}
