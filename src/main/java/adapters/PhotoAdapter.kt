package adapters

import android.widget.ImageView
import com.belberio.norvatro.work.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row of photos by their URLs; a tap opens the gallery (set by the caller). */
class PhotoAdapter(photos: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_equipment_photo, photos) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.ivEquipmentPhoto))
    }
}
